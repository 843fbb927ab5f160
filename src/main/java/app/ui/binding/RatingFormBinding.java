/*
 * Holds references to the views of the rating form layout. inflate builds LayoutIds.ratingForm and
 * hands its root to bind. bind finds nine views by AppConstants ID, throws on the first absent
 * one, and passes them with the root to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.di.AppConstants;
import app.di.LayoutIds;

/**
 * Implements ViewBinding; the form's views are public final fields set once at construction.
 */
public final class RatingFormBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    /**
     * A nested ConstraintLayout, separate from root; formLayout and ratingLayout are both found by
     * ID below the root.
     */
    public final ConstraintLayout formLayout;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout ratingLayout;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView counterText;
    public final RatingBar ratingBar;

    /**
     * Stores references without checks. submitButton and cancelButton share a type, as do the two
     * ConstraintLayouts and the three TextViews, so a swapped argument compiles silently. bind
     * passes them in exactly this order.
     */
    public RatingFormBinding(ConstraintLayout root, MaterialButton submitButton, MaterialButton cancelButton, ConstraintLayout formLayout, TextInputLayout inputLayout, ConstraintLayout ratingLayout, TextView hintText, TextView errorText, TextView counterText, RatingBar ratingBar) {
        this.root = root;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.formLayout = formLayout;
        this.inputLayout = inputLayout;
        this.ratingLayout = ratingLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.ratingBar = ratingBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up the nine views in the order shown. The first absent one throws a
     * NullPointerException naming its resource, and the views after it are not checked.
     */
    public static RatingFormBinding bind(View view) {
        int id = AppConstants.submitButton;
        // A view of another class under this ID fails here with ClassCastException, before the
        // null check.
        MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (submitButton == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.cancelButton;
        MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (cancelButton == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.formLayout;
        ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (formLayout == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.inputLayout;
        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (inputLayout == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.ratingLayout;
        ConstraintLayout ratingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (ratingLayout == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.hintText;
        TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
        if (hintText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.errorText;
        TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
        if (errorText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.counterText;
        TextView counterText = (TextView) ViewBindings.findChildViewById(view, id);
        if (counterText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.ratingBar;
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
        if (ratingBar == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
        // ClassCastException after all lookups pass.
        return new RatingFormBinding((ConstraintLayout) view, submitButton, cancelButton, formLayout, inputLayout, ratingLayout, hintText, errorText, counterText, ratingBar);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static RatingFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the form root rather than parent, so bind
        // always receives the view it expects.
        View root = inflater.inflate(LayoutIds.ratingForm, parent, false);
        if (attachToParent) {
            // The root is attached before bind, so it stays in parent if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
