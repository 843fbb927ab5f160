/*
 * Exposes the views of a native ad layout, whose root is a NativeAdView, as typed fields. inflate
 * creates the layout and bind resolves eleven child views by id in a fixed order, from the
 * headline to the review text, then casts the root. The first child not found ends the lookups and
 * raises a NullPointerException naming its resource. rootView and adRootView end up as the same
 * NativeAdView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import app.di.AppConstants;
import app.di.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final MaterialButton callToActionView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView storeView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final NativeAdView adRootView;

  /**
   * Six TextView arguments and two NativeAdView arguments share types, so a swapped pair still
   * compiles and binds the wrong view.
   */
  public NativeAdBinding(@NonNull NativeAdView rootView, @NonNull TextView headlineView,
      @NonNull TextView bodyView, @NonNull TextView advertiserView,
      @NonNull MaterialButton callToActionView, @NonNull Barrier barrier,
      @NonNull TextView priceView, @NonNull ImageView iconView, @NonNull MediaView mediaView,
      @NonNull TextView storeView, @NonNull RatingBar ratingBar, @NonNull TextView reviewView,
      @NonNull NativeAdView adRootView) {
    this.rootView = rootView;
    this.headlineView = headlineView;
    this.bodyView = bodyView;
    this.advertiserView = advertiserView;
    this.callToActionView = callToActionView;
    this.barrier = barrier;
    this.priceView = priceView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.storeView = storeView;
    this.ratingBar = ratingBar;
    this.reviewView = reviewView;
    this.adRootView = adRootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind requires; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.nativeAd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = AppConstants.headlineView;
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = AppConstants.bodyView;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = AppConstants.advertiserView;
      TextView advertiserView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = AppConstants.callToActionView;
      MaterialButton callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      // The barrier field comes from the adBarrier id; the id constant, not the field name,
      // decides the view.
      id = AppConstants.adBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppConstants.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = AppConstants.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppConstants.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = AppConstants.storeView;
      TextView storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      id = AppConstants.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppConstants.reviewView;
      TextView reviewView = ViewBindings.findChildViewById(rootView, id);
      if (reviewView == null) {
        break missingId;
      }

      // The root is cast instead of searched, as the child lookup skips the root; a root that is
      // not a NativeAdView throws ClassCastException after all child lookups succeed.
      NativeAdView adRootView = (NativeAdView) rootView;

      // (NativeAdView) rootView and adRootView are the same reference.
      return new NativeAdBinding((NativeAdView) rootView, headlineView, bodyView, advertiserView,
          callToActionView, barrier, priceView, iconView, mediaView, storeView, ratingBar,
          reviewView, adRootView);
    }
    // Example: if only ratingBar is missing, the first nine lookups succeed, id holds the
    // ratingBar constant, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
