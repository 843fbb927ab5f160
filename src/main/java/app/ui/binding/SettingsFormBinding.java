/*
 * Collects the twenty-one child views of a settings form layout, plus its ConstraintLayout root,
 * into final typed fields. inflate creates the layout without attaching and hands the root to
 * bind, which looks up each child by id from cardPrimary through secondSeekBar and returns a
 * binding only when all are found. The first absent child stops the lookups, and its resource name
 * goes into a NullPointerException; nothing is reported about later ones.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

import app.di.AppConstants;
import app.di.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPrimary;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final GradientSeekBar gradientSeekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView cardSecondary;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialCardView cardTertiary;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextInputEditText secondInputEdit;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final GradientSeekBar secondSeekBar;

  /**
   * Arguments are assigned by position with no checks. Many share a type: three MaterialCardViews,
   * two TextInputEditTexts, two TextInputLayouts, two GradientSeekBars, two Barriers, two
   * ImageViews and four TextViews, so a swapped pair compiles and binds the wrong view.
   */
  public SettingsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPrimary, @NonNull FrameLayout frameContainer,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText textInputEdit,
      @NonNull TextInputLayout textInputLayout, @NonNull GradientSeekBar gradientSeekBar,
      @NonNull TextView titleText, @NonNull MaterialCardView cardSecondary,
      @NonNull SwitchMaterial switchToggle, @NonNull View dividerView,
      @NonNull MaterialCardView cardTertiary, @NonNull TextView subtitleText,
      @NonNull Barrier barrierTop, @NonNull ImageView iconImage, @NonNull TextView captionText,
      @NonNull TextInputEditText secondInputEdit, @NonNull TextInputLayout secondInputLayout,
      @NonNull TextView footerText, @NonNull Barrier barrierBottom,
      @NonNull ImageView previewImage, @NonNull GradientSeekBar secondSeekBar) {
    this.rootView = rootView;
    this.cardPrimary = cardPrimary;
    this.frameContainer = frameContainer;
    this.progressBar = progressBar;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
    this.gradientSeekBar = gradientSeekBar;
    this.titleText = titleText;
    this.cardSecondary = cardSecondary;
    this.switchToggle = switchToggle;
    this.dividerView = dividerView;
    this.cardTertiary = cardTertiary;
    this.subtitleText = subtitleText;
    this.barrierTop = barrierTop;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.secondInputEdit = secondInputEdit;
    this.secondInputLayout = secondInputLayout;
    this.footerText = footerText;
    this.barrierBottom = barrierBottom;
    this.previewImage = previewImage;
    this.secondSeekBar = secondSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent; the parent only
    // supplies layout params until addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.settingsForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The id variable is written before each lookup so the error path can name the view that
    // failed; a new lookup has to follow the same pattern and be passed to the constructor in
    // field order.
    missingId: {
      id = AppConstants.cardPrimary;
      MaterialCardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = AppConstants.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = AppConstants.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppConstants.textInputEdit;
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      id = AppConstants.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Lookup order only changes which missing view is reported first, since each result is held
      // in a local until the constructor call.
      id = AppConstants.gradientSeekBar;
      GradientSeekBar gradientSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (gradientSeekBar == null) {
        break missingId;
      }

      id = AppConstants.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppConstants.cardSecondary;
      MaterialCardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = AppConstants.switchToggle;
      SwitchMaterial switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = AppConstants.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppConstants.cardTertiary;
      MaterialCardView cardTertiary = ViewBindings.findChildViewById(rootView, id);
      if (cardTertiary == null) {
        break missingId;
      }

      id = AppConstants.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppConstants.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = AppConstants.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppConstants.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The second input pair is looked up separately from the first; each TextInputEditText and
      // TextInputLayout comes from its own id constant.
      id = AppConstants.secondInputEdit;
      TextInputEditText secondInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEdit == null) {
        break missingId;
      }

      id = AppConstants.secondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = AppConstants.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = AppConstants.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // Example: if previewImage is absent, the first nineteen lookups succeed, id holds the
      // previewImage constant, and secondSeekBar is never searched for.
      id = AppConstants.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = AppConstants.secondSeekBar;
      GradientSeekBar secondSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (secondSeekBar == null) {
        break missingId;
      }

      // The root is cast rather than searched because the child lookup skips the root itself; a
      // root of another type throws ClassCastException here, after all twenty-one lookups.
      return new SettingsFormBinding((ConstraintLayout) rootView, cardPrimary, frameContainer,
          progressBar, textInputEdit, textInputLayout, gradientSeekBar, titleText, cardSecondary,
          switchToggle, dividerView, cardTertiary, subtitleText, barrierTop, iconImage, captionText,
          secondInputEdit, secondInputLayout, footerText, barrierBottom, previewImage,
          secondSeekBar);
    }
    // getResourceName turns the id into its full resource name, in the form package:id/entry, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the exception carries the missing view
    // only in its message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
