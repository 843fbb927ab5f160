/*
 * Fills a NativeAdBinding's views from a Google Mobile Ads NativeAd and registers each filled view
 * with the binding's root NativeAdView. For each optional asset, a present value is written into
 * its view and that view is registered. A missing value hides the view with visibility 8
 * (View.GONE) and leaves it unregistered. setNativeAd runs last, once every asset view has been
 * assigned.
 */
package app.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import app.ui.binding.NativeAdBinding;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBinder {
   public static final NativeAdBinder INSTANCE = new NativeAdBinder();

   public final void bind(NativeAd nativeAd, NativeAdBinding adBinding) {
      Intrinsics.checkNotNullParameter(adBinding, "adBinding");
      // A null ad returns before any view is touched, so the binding keeps whatever state it
      // already had.
      if (nativeAd == null) return;

       NativeAdView NativeAdView = adBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(NativeAdView, "getRoot(...)");
      // The headline is the one asset that is set and registered without a null check.
      adBinding.headlineView.setText(nativeAd.getHeadline());
      NativeAdView.setHeadlineView(adBinding.headlineView);

      if (nativeAd.getBody() != null) {
         adBinding.bodyView.setText(nativeAd.getBody());
         NativeAdView.setBodyView(adBinding.bodyView);
      } else {
         View advertiserView = adBinding.bodyView;
         Intrinsics.checkNotNullExpressionValue(advertiserView, "adBody");
         advertiserView.setVisibility(8);
      }

      if (nativeAd.getCallToAction() != null) {
         adBinding.callToActionView.setText(nativeAd.getCallToAction());
         NativeAdView.setCallToActionView(adBinding.callToActionView);
      } else {
         View callToActionView = adBinding.callToActionView;
         Intrinsics.checkNotNullExpressionValue(callToActionView, "adCallToAction");
         callToActionView.setVisibility(8);
      }

      if (nativeAd.getIcon() != null) {
         ImageView iconView = adBinding.iconView;
         NativeAd.Image icon = nativeAd.getIcon();
         iconView.setImageDrawable(icon != null ? icon.getDrawable() : null);
         NativeAdView.setIconView(adBinding.iconView);
      } else {
         View iconView = adBinding.iconView;
         Intrinsics.checkNotNullExpressionValue(iconView, "adIcon");
         iconView.setVisibility(8);
      }

      if (nativeAd.getPrice() != null) {
         adBinding.priceView.setText(nativeAd.getPrice());
         NativeAdView.setPriceView(adBinding.priceView);
      } else {
         View storeView = adBinding.priceView;
         Intrinsics.checkNotNullExpressionValue(storeView, "adPrice");
         storeView.setVisibility(8);
      }

      if (nativeAd.getStore() != null) {
         adBinding.storeView.setText(nativeAd.getStore());
         NativeAdView.setStoreView(adBinding.storeView);
      } else {
         View reviewView = adBinding.storeView;
         Intrinsics.checkNotNullExpressionValue(reviewView, "adStore");
         reviewView.setVisibility(8);
      }

      if (nativeAd.getStarRating() != null) {
         RatingBar ratingView = adBinding.ratingBar;
         Double starRating = nativeAd.getStarRating();
         // setRating takes a float, so the Double rating is narrowed, e.g. 4.5 becomes 4.5f.
         ratingView.setRating(starRating != null ? (float)starRating.doubleValue() : 4.0F);
         NativeAdView.setStarRatingView(adBinding.ratingBar);
      } else {
         View ratingView = adBinding.ratingBar;
         Intrinsics.checkNotNullExpressionValue(ratingView, "adRating");
         ratingView.setVisibility(8);
      }

      if (nativeAd.getAdvertiser() != null) {
         adBinding.advertiserView.setText(nativeAd.getAdvertiser());
         NativeAdView.setAdvertiserView(adBinding.advertiserView);
      } else {
         View headlineView = adBinding.advertiserView;
         Intrinsics.checkNotNullExpressionValue(headlineView, "adAdvertiser");
         headlineView.setVisibility(8);
      }

      MediaContent mediaContent = nativeAd.getMediaContent();
      // Media content is read once into a local, then checked, rather than being fetched again.
      if (mediaContent != null) {
         // The MediaView gets the ad's MediaContent, which it uses to show the ad's image or
         // video.
         adBinding.mediaView.setMediaContent(mediaContent);
         NativeAdView.setMediaView(adBinding.mediaView);
      } else {
         View mediaView = adBinding.mediaView;
         Intrinsics.checkNotNullExpressionValue(mediaView, "adMedia");
         mediaView.setVisibility(8);
      }

      // Called after all the asset setters, so the root view already has its full set of asset
      // views when the ad is attached to it.
      NativeAdView.setNativeAd(nativeAd);
   }
}
