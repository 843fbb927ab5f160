// Stand-ins for the Mobile Ads SDK's native ad types (see ../MobileAds.kt). No ad is ever loaded,
// so nothing creates a NativeAd; the view types lay out their children like plain frames.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions

abstract class NativeAd {
    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }

    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val price: String?
    abstract val store: String?
    abstract val starRating: Double?
    abstract val advertiser: String?
    abstract val mediaContent: MediaContent?
    abstract fun destroy()
}

class NativeAdOptions private constructor(val videoOptions: VideoOptions?) {
    class Builder {
        private var video: VideoOptions? = null
        fun setVideoOptions(videoOptions: VideoOptions) = apply { video = videoOptions }
        fun build() = NativeAdOptions(video)
    }
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var mediaContent: MediaContent? = null
}

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var storeView: View? = null
    var starRatingView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null
    private var ad: NativeAd? = null

    /**
     * Only stores the ad: the SDK's NativeAdView also uses the registered asset views for
     * impressions and clicks, which this stub never does.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }

    fun destroy() {
        ad = null
    }
}
