/*
 * Holds references to the views of the settings slider layout. inflate builds
 * LayoutIds.settingsSlider and passes its root to bind. bind finds twenty views by AppConstants
 * ID, throws on the first absent or mistyped one, and gives them with the root to the constructor.
 * Several fields take views whose IDs carry other names, so the mapping in bind, not the field
 * name, decides which view a field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

import app.di.AppConstants;
import app.di.LayoutIds;

/**
 * Implements ViewBinding; each view reference is a public final field fixed at construction.
 */
public final class SettingsSliderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialCardView cardView;
    public final FrameLayout frame;
    public final ProgressBar progressBar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    /**
     * Filled from the view with ID subtitleText.
     */
    public final TextView labelText;
    /**
     * Filled from the view with ID valueText.
     */
    public final TextView mockAlphaText;
    /**
     * Filled from the Slider with ID volumeSlider.
     */
    public final Slider alphaSlider;
    public final TextView minText;
    public final TextView maxText;
    /**
     * Filled from the Slider with ID balanceSlider.
     */
    public final Slider verticalMarginSlider;
    /**
     * Filled from the view with ID balanceLabel.
     */
    public final TextView verticalMarginText;
    public final MaterialCardView infoCard;
    public final TextView infoText;
    public final ShapeableImageView imageView;
    public final TextView captionText;
    /**
     * Filled from the button with ID actionButton.
     */
    public final MaterialButton close;
    public final TextView footerText;
    /**
     * Filled from the Slider with ID speedSlider.
     */
    public final Slider horizontalMarginSlider;
    /**
     * Filled from the view with ID speedLabel.
     */
    public final TextView horizontalMarginText;

    /**
     * Stores references without checks. The three Slider parameters share a type, as do the three
     * MaterialButtons and the many TextViews, so swapped arguments compile and bind the wrong
     * views. bind passes them in exactly this order.
     */
    public SettingsSliderBinding(ConstraintLayout root, MaterialCardView cardView, FrameLayout frame, ProgressBar progressBar, MaterialButton primaryButton, MaterialButton secondaryButton, TextView labelText, TextView mockAlphaText, Slider alphaSlider, TextView minText, TextView maxText, Slider verticalMarginSlider, TextView verticalMarginText, MaterialCardView infoCard, TextView infoText, ShapeableImageView imageView, TextView captionText, MaterialButton close, TextView footerText, Slider horizontalMarginSlider, TextView horizontalMarginText) {
        this.root = root;
        this.cardView = cardView;
        this.frame = frame;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.labelText = labelText;
        this.mockAlphaText = mockAlphaText;
        this.alphaSlider = alphaSlider;
        this.minText = minText;
        this.maxText = maxText;
        this.verticalMarginSlider = verticalMarginSlider;
        this.verticalMarginText = verticalMarginText;
        this.infoCard = infoCard;
        this.infoText = infoText;
        this.imageView = imageView;
        this.captionText = captionText;
        this.close = close;
        this.footerText = footerText;
        this.horizontalMarginSlider = horizontalMarginSlider;
        this.horizontalMarginText = horizontalMarginText;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Runs twenty lookups in the order shown and stops at the first absent view, naming only that
     * one. The IDs cardView, frame, progressBar and subtitleText are also read by
     * ItemTrackBinding.bind, so changing one of those values touches both layouts.
     */
    public static SettingsSliderBinding bind(View view) {
        int id = AppConstants.cardView;
        // findChildViewById searches the views below view. A found view that is not a
        // MaterialCardView throws ClassCastException in the cast, before the null check.
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cardView == null) {
            // The resource name is fetched only on failure, so a successful bind does no name
            // lookups.
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.frame;
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frame == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.primaryButton;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (primaryButton == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.secondaryButton;
        MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (secondaryButton == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The shared subtitleText ID fills labelText here, while ItemTrackBinding binds the same
        // ID to its own subtitleText field.
        id = AppConstants.subtitleText;
        TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
        if (labelText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.valueText;
        TextView mockAlphaText = (TextView) ViewBindings.findChildViewById(view, id);
        if (mockAlphaText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.volumeSlider;
        // The view found under volumeSlider becomes alphaSlider. The cast needs the Material
        // Slider class, so a RangeSlider or SeekBar with this ID throws ClassCastException.
        Slider alphaSlider = (Slider) ViewBindings.findChildViewById(view, id);
        if (alphaSlider == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.minText;
        TextView minText = (TextView) ViewBindings.findChildViewById(view, id);
        if (minText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.maxText;
        TextView maxText = (TextView) ViewBindings.findChildViewById(view, id);
        if (maxText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.balanceSlider;
        // balanceSlider fills verticalMarginSlider, and the balanceLabel lookup below fills
        // verticalMarginText, so the two stay paired only through these lines.
        Slider verticalMarginSlider = (Slider) ViewBindings.findChildViewById(view, id);
        if (verticalMarginSlider == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.balanceLabel;
        TextView verticalMarginText = (TextView) ViewBindings.findChildViewById(view, id);
        if (verticalMarginText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.infoCard;
        MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (infoCard == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.infoText;
        TextView infoText = (TextView) ViewBindings.findChildViewById(view, id);
        if (infoText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.imageView;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.captionText;
        TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
        if (captionText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.actionButton;
        // The actionButton ID fills the field close.
        MaterialButton close = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (close == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // This reads AppConstants.footerText, which is distinct from the panelFooterText ID used
        // by DetailPanelBinding.
        id = AppConstants.footerText;
        TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.speedSlider;
        // speedSlider fills horizontalMarginSlider, and speedLabel below fills
        // horizontalMarginText.
        Slider horizontalMarginSlider = (Slider) ViewBindings.findChildViewById(view, id);
        if (horizontalMarginSlider == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.speedLabel;
        TextView horizontalMarginText = (TextView) ViewBindings.findChildViewById(view, id);
        if (horizontalMarginText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The root is cast only after all twenty lookups succeed, so a root that is not a
        // ConstraintLayout fails last, with ClassCastException.
        return new SettingsSliderBinding((ConstraintLayout) view, cardView, frame, progressBar, primaryButton, secondaryButton, labelText, mockAlphaText, alphaSlider, minText, maxText, verticalMarginSlider, verticalMarginText, infoCard, infoText, imageView, captionText, close, footerText, horizontalMarginSlider, horizontalMarginText);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    public static SettingsSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the slider layout's root rather than
        // parent, while parent still supplies its layout params.
        View root = inflater.inflate(LayoutIds.settingsSlider, parent, false);
        if (attachToParent) {
            // The root is attached before bind, so a failing bind leaves it in parent with no
            // binding returned.
            parent.addView(root);
        }
        return bind(root);
    }
}
