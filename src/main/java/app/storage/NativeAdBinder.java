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
      if (nativeAd == null) return;

       NativeAdView NativeAdView = adBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(NativeAdView, "getRoot(...)");
      adBinding.adHeadline.setText(nativeAd.getHeadline());
      NativeAdView.setHeadlineView(adBinding.adHeadline);

      if (nativeAd.getBody() != null) {
         adBinding.adBody.setText(nativeAd.getBody());
         NativeAdView.setBodyView(adBinding.adBody);
      } else {
         View advertiserView = adBinding.adBody;
         Intrinsics.checkNotNullExpressionValue(advertiserView, "adBody");
         advertiserView.setVisibility(8);
      }

      if (nativeAd.getCallToAction() != null) {
         adBinding.adCallToAction.setText(nativeAd.getCallToAction());
         NativeAdView.setCallToActionView(adBinding.adCallToAction);
      } else {
         View callToActionView = adBinding.adCallToAction;
         Intrinsics.checkNotNullExpressionValue(callToActionView, "adCallToAction");
         callToActionView.setVisibility(8);
      }

      if (nativeAd.getIcon() != null) {
         ImageView iconView = adBinding.adIcon;
         NativeAd.Image icon = nativeAd.getIcon();
         iconView.setImageDrawable(icon != null ? icon.getDrawable() : null);
         NativeAdView.setIconView(adBinding.adIcon);
      } else {
         View iconView = adBinding.adIcon;
         Intrinsics.checkNotNullExpressionValue(iconView, "adIcon");
         iconView.setVisibility(8);
      }

      if (nativeAd.getPrice() != null) {
         adBinding.adPrice.setText(nativeAd.getPrice());
         NativeAdView.setPriceView(adBinding.adPrice);
      } else {
         View storeView = adBinding.adPrice;
         Intrinsics.checkNotNullExpressionValue(storeView, "adPrice");
         storeView.setVisibility(8);
      }

      if (nativeAd.getStore() != null) {
         adBinding.adStore.setText(nativeAd.getStore());
         NativeAdView.setStoreView(adBinding.adStore);
      } else {
         View reviewView = adBinding.adStore;
         Intrinsics.checkNotNullExpressionValue(reviewView, "adStore");
         reviewView.setVisibility(8);
      }

      if (nativeAd.getStarRating() != null) {
         RatingBar ratingView = adBinding.adRating;
         Double starRating = nativeAd.getStarRating();
         ratingView.setRating(starRating != null ? (float)starRating.doubleValue() : 4.0F);
         NativeAdView.setStarRatingView(adBinding.adRating);
      } else {
         View ratingView = adBinding.adRating;
         Intrinsics.checkNotNullExpressionValue(ratingView, "adRating");
         ratingView.setVisibility(8);
      }

      if (nativeAd.getAdvertiser() != null) {
         adBinding.adAdvertiser.setText(nativeAd.getAdvertiser());
         NativeAdView.setAdvertiserView(adBinding.adAdvertiser);
      } else {
         View headlineView = adBinding.adAdvertiser;
         Intrinsics.checkNotNullExpressionValue(headlineView, "adAdvertiser");
         headlineView.setVisibility(8);
      }

      MediaContent mediaContent = nativeAd.getMediaContent();
      if (mediaContent != null) {
         adBinding.adMedia.setMediaContent(mediaContent);
         NativeAdView.setMediaView(adBinding.adMedia);
      } else {
         View mediaView = adBinding.adMedia;
         Intrinsics.checkNotNullExpressionValue(mediaView, "adMedia");
         mediaView.setVisibility(8);
      }

      NativeAdView.setNativeAd(nativeAd);
   }
}
