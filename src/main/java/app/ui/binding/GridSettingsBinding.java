/*
 * Holds typed references to the views of the grid settings layout so callers need no findViewById
 * calls. inflate creates the layout and hands its root to bind, which looks up each child by id in
 * a fixed order and stops at the first one absent. The root NestedScrollView fills both rootView
 * and scrollContent, so in a binding built by bind the two fields refer to the same object. All
 * fields are final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kg.stark.designertools.widgets.GridPreview;

import app.di.AppConstants;
import app.di.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GridSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Slider sliderPrimary;

  @NonNull
  public final TextView labelPrimary;

  @NonNull
  public final MaterialCheckBox checkBoxPrimary;

  @NonNull
  public final TextView labelSecondary;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwitchMaterial switchGrid;

  @NonNull
  public final GridPreview gridPreview;

  /**
   * Same object as rootView: bind casts the root for this field rather than looking it up among
   * the children.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final MaterialCheckBox checkBoxSecondary;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Slider sliderSecondary;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments map to fields by position; several share a type (two Sliders, two
   * MaterialCheckBoxes, several TextViews), so swapping two of them still compiles and binds the
   * wrong view.
   */
  public GridSettingsBinding(@NonNull NestedScrollView rootView, @NonNull Slider sliderPrimary,
      @NonNull TextView labelPrimary, @NonNull MaterialCheckBox checkBoxPrimary,
      @NonNull TextView labelSecondary, @NonNull View dividerTop,
      @NonNull ConstraintLayout contentLayout, @NonNull SwitchMaterial switchGrid,
      @NonNull GridPreview gridPreview, @NonNull NestedScrollView scrollContent,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull View dividerBottom, @NonNull MaterialCheckBox checkBoxSecondary,
      @NonNull Barrier barrier, @NonNull MaterialCardView cardView,
      @NonNull Slider sliderSecondary, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.sliderPrimary = sliderPrimary;
    this.labelPrimary = labelPrimary;
    this.checkBoxPrimary = checkBoxPrimary;
    this.labelSecondary = labelSecondary;
    this.dividerTop = dividerTop;
    this.contentLayout = contentLayout;
    this.switchGrid = switchGrid;
    this.gridPreview = gridPreview;
    this.scrollContent = scrollContent;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerBottom = dividerBottom;
    this.checkBoxSecondary = checkBoxSecondary;
    this.barrier = barrier;
    this.cardView = cardView;
    this.sliderSecondary = sliderSecondary;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, which is also scrollContent when built by bind.
    return rootView;
  }

  @NonNull
  public static GridSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which bind needs; the parent still supplies layout params. A true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(LayoutIds.gridSettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSettingsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores its id before searching, so if the ninth lookup (iconImage) fails, id holds
    // the iconImage constant when the break lands on the error path; lookups after the first miss
    // never run.
    missingId: {
      id = AppConstants.sliderPrimary;
      Slider sliderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (sliderPrimary == null) {
        break missingId;
      }

      id = AppConstants.labelPrimary;
      TextView labelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimary == null) {
        break missingId;
      }

      id = AppConstants.checkBoxPrimary;
      MaterialCheckBox checkBoxPrimary = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPrimary == null) {
        break missingId;
      }

      id = AppConstants.labelSecondary;
      TextView labelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondary == null) {
        break missingId;
      }

      id = AppConstants.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = AppConstants.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppConstants.switchGrid;
      SwitchMaterial switchGrid = ViewBindings.findChildViewById(rootView, id);
      if (switchGrid == null) {
        break missingId;
      }

      id = AppConstants.gridPreview;
      GridPreview gridPreview = ViewBindings.findChildViewById(rootView, id);
      if (gridPreview == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the child lookup does not match the root
      // itself; a root of another type throws ClassCastException here, before the remaining
      // lookups run.
      NestedScrollView scrollContent = (NestedScrollView) rootView;

      id = AppConstants.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Field and id constant names differ here and in the next lookup, as for barrier and
      // footerText below; the id constant decides which view is bound.
      id = AppConstants.captionText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppConstants.gridSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppConstants.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = AppConstants.checkBoxSecondary;
      MaterialCheckBox checkBoxSecondary = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSecondary == null) {
        break missingId;
      }

      id = AppConstants.gridBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = AppConstants.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppConstants.sliderSecondary;
      Slider sliderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (sliderSecondary == null) {
        break missingId;
      }

      id = AppConstants.gridFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // scrollContent is passed twice, once as the root and once as its own field.
      return new GridSettingsBinding(scrollContent, sliderPrimary, labelPrimary, checkBoxPrimary,
          labelSecondary, dividerTop, contentLayout, switchGrid, gridPreview, scrollContent,
          iconImage, titleText, subtitleText, dividerBottom, checkBoxSecondary, barrier, cardView,
          sliderSecondary, footerText);
    }
    // getResourceName gives the full resource name for the id, in the form package:id/entry, and
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names only the first missing view in lookup order; any later missing ones show up
    // only after that one is added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
