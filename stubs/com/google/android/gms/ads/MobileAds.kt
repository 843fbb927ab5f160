// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served by the registries
// here). An ad service is not rebuilt: the SDK initialises, keeps its request configuration, and
// every ad request fails with "no fill", so no ad is ever shown. Only the members the app calls.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

object MobileAds {
    private var configuration = RequestConfiguration(emptyList())

    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = configuration

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        configuration = requestConfiguration
    }
}

class RequestConfiguration internal constructor(val testDeviceIds: List<String>) {
    fun toBuilder() = Builder().setTestDeviceIds(testDeviceIds)

    class Builder {
        private var ids: List<String> = emptyList()
        fun setTestDeviceIds(testDeviceIds: List<String>?) = apply { ids = testDeviceIds.orEmpty() }
        fun build() = RequestConfiguration(ids)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class VideoOptions private constructor(val startMuted: Boolean) {
    class Builder {
        private var muted = true
        fun setStartMuted(startMuted: Boolean) = apply { muted = startMuted }
        fun build() = VideoOptions(muted)
    }
}

interface MediaContent

class AdLoader private constructor(private val listener: AdListener?) {
    /** No ad network answers: the request ends in the listener's failure callback. */
    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post { listener?.onAdFailedToLoad(LoadAdError(3, "No fill")) }
    }

    /**
     * The ad unit id, the native-ad listener and the NativeAdOptions are ignored; only the
     * AdListener is kept, since the failure callback is all this stub ever calls.
     */
    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null
        fun forNativeAd(onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(adListener: AdListener) = apply { listener = adListener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(listener)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    fun destroy() {}
}
