/*
 * Holds references to the views of the track item layout. inflate builds LayoutIds.itemTrack and
 * passes the root to bind. bind finds eighteen views below it by AppConstants ID, throws on the
 * first absent or mistyped one, and gives them with the root to the constructor. Instances share
 * no state, so each inflated item gets a binding of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.di.AppConstants;
import app.di.LayoutIds;

/**
 * Implements ViewBinding so the root can be reached through getRoot; every view reference is a
 * public final field fixed at construction.
 */
public final class ItemTrackBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialCardView cardView;
    public final FrameLayout frame;
    /**
     * One of three ProgressBar fields, told apart only by their IDs: progressBar, loadingBar and
     * spinner.
     */
    public final ProgressBar progressBar;
    public final MaterialButton button;
    public final TextView titleText;
    /**
     * Filled from the view with ID coverImage.
     */
    public final ImageView landscapeImage;
    public final TextView subtitleText;
    public final ShapeableImageView thumbnail;
    public final TextView durationText;
    /**
     * Filled from the view with ID loadingBar.
     */
    public final ProgressBar landscapeLoader;
    public final ImageView playIcon;
    public final MaterialCardView menuCard;
    public final SwitchMaterial toggle;
    /**
     * A ConstraintLayout Barrier, a helper that positions against the edges of the views it
     * references; it is a View, so it is found by ID like the others.
     */
    public final Barrier barrier;
    public final ShapeableImageView avatar;
    public final TextView authorText;
    public final ProgressBar spinner;
    public final ImageView moreIcon;

    /**
     * Stores the references as given, without checks. The three ProgressBar and two
     * ShapeableImageView parameters each sit near a same-typed neighbour, so a swapped argument
     * compiles and binds the wrong view. Keep the order used in bind.
     */
    public ItemTrackBinding(ConstraintLayout root, MaterialCardView cardView, FrameLayout frame, ProgressBar progressBar, MaterialButton button, TextView titleText, ImageView landscapeImage, TextView subtitleText, ShapeableImageView thumbnail, TextView durationText, ProgressBar landscapeLoader, ImageView playIcon, MaterialCardView menuCard, SwitchMaterial toggle, Barrier barrier, ShapeableImageView avatar, TextView authorText, ProgressBar spinner, ImageView moreIcon) {
        this.root = root;
        this.cardView = cardView;
        this.frame = frame;
        this.progressBar = progressBar;
        this.button = button;
        this.titleText = titleText;
        this.landscapeImage = landscapeImage;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.durationText = durationText;
        this.landscapeLoader = landscapeLoader;
        this.playIcon = playIcon;
        this.menuCard = menuCard;
        this.toggle = toggle;
        this.barrier = barrier;
        this.avatar = avatar;
        this.authorText = authorText;
        this.spinner = spinner;
        this.moreIcon = moreIcon;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Runs eighteen lookups in the order shown and stops at the first view that is absent,
     * reporting only that one. The IDs cardView, frame, progressBar and subtitleText are also read
     * by SettingsSliderBinding.bind, so a change to one of those values affects both layouts.
     */
    public static ItemTrackBinding bind(View view) {
        int id = AppConstants.cardView;
        // findChildViewById searches the views below view. If the view it finds is not a
        // MaterialCardView, the cast throws ClassCastException before the null check is reached.
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cardView == null) {
            // The resource name is fetched only on failure and gives a message of the form
            // package:id/name.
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

        id = AppConstants.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (button == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The coverImage ID fills landscapeImage; because the names differ, both must be kept in
        // mind when renaming.
        id = AppConstants.coverImage;
        ImageView landscapeImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (landscapeImage == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.subtitleText;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.thumbnail;
        ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (thumbnail == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.durationText;
        TextView durationText = (TextView) ViewBindings.findChildViewById(view, id);
        if (durationText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The loadingBar ID fills landscapeLoader.
        id = AppConstants.loadingBar;
        ProgressBar landscapeLoader = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (landscapeLoader == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.playIcon;
        ImageView playIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (playIcon == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.menuCard;
        MaterialCardView menuCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (menuCard == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.toggle;
        // The cast requires a SwitchMaterial, so a plain Switch or a SwitchCompat carrying this ID
        // fails with ClassCastException.
        SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
        if (toggle == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.avatar;
        ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (avatar == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.authorText;
        TextView authorText = (TextView) ViewBindings.findChildViewById(view, id);
        if (authorText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.spinner;
        ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (spinner == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.moreIcon;
        ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (moreIcon == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The root is cast only after every lookup succeeds, so a root that is not a
        // ConstraintLayout fails last, with ClassCastException.
        return new ItemTrackBinding((ConstraintLayout) view, cardView, frame, progressBar, button, titleText, landscapeImage, subtitleText, thumbnail, durationText, landscapeLoader, playIcon, menuCard, toggle, barrier, avatar, authorText, spinner, moreIcon);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static ItemTrackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the item root itself rather than parent,
        // while parent still supplies the layout params.
        View root = inflater.inflate(LayoutIds.itemTrack, parent, false);
        if (attachToParent) {
            // The root is added before bind, so a failing bind leaves it attached to parent with
            // no binding returned.
            parent.addView(root);
        }
        return bind(root);
    }
}
