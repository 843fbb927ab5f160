/*
 * Holds direct references to the views of the detail panel layout, so callers reach each one
 * without their own ID lookups. inflate builds the layout from LayoutIds.detailPanel and hands its
 * root to bind. bind finds thirty-four views below that root by their AppConstants IDs, checks
 * each one, and passes them with the root to the constructor. Every field is final and set once
 * there, so one binding stays tied to one view tree, and a new tree needs a new bind or inflate
 * call. An absent view stops bind with a NullPointerException naming its ID, and a view of another
 * class than its field stops it with a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.di.AppConstants;
import app.di.LayoutIds;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot, while the views
 * themselves are read directly from public final fields rather than through getters.
 */
public final class DetailPanelBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; it is not found by ID, and it is the
     * object getRoot returns.
     */
    public final ConstraintLayout root;

    public final MaterialButton btnStart;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    /**
     * Filled from the view with ID detailTitleText, not from one named titleText.
     */
    public final TextView titleText;
    /**
     * Filled from the view with ID detailSubtitleText.
     */
    public final TextView subtitleText;
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    public final ImageView thirdIcon;
    public final TextView thirdLabel;
    public final ImageView fourthIcon;
    public final TextView fourthLabel;
    public final TextView detailOne;
    public final TextView detailTwo;
    /**
     * A ConstraintLayout Group found under the ID detailGroup; it shows no content of its own, and
     * setting its visibility applies to every view it references in the layout.
     */
    public final Group premiumBenefit;
    public final TextView detailThree;
    public final TextView detailFour;
    public final TextView detailFive;
    public final TextView detailSix;
    public final MaterialCardView bannerCard;
    public final ShapeableImageView bannerImage;
    public final FrameLayout bannerFrame;
    public final TextView bannerTitle;
    public final TextView bannerSubtitle;
    /**
     * Filled from the view with ID footerFrame, so a FrameLayout in the layout must carry that ID.
     */
    public final FrameLayout proLoader;
    /**
     * Filled from the view with ID panelFooterText.
     */
    public final TextView footerText;
    public final ConstraintLayout subscriptionDetails;
    public final MaterialCardView footerCard;
    /**
     * Filled from the view with ID footerTitle.
     */
    public final TextView currentSubscription;
    public final TextView footerSubtitle;
    /**
     * Filled from the view with ID footerDetail.
     */
    public final TextView trialPeriod;
    public final TextView footerNote;
    /**
     * Filled from the view with ID footerExtra.
     */
    public final TextView trialHint;

    /**
     * Stores each reference as given, with no null or type checks, so only bindings built by bind
     * are sure to hold non-null views. Many neighbouring parameters share a type, such as the icon
     * and label pairs or the six detail TextViews. A swapped argument therefore still compiles and
     * silently binds the wrong view, so the call in bind must keep this exact order.
     */
    public DetailPanelBinding(ConstraintLayout root, MaterialButton btnStart, MaterialCardView firstCard, MaterialCardView secondCard, TextView titleText, TextView subtitleText, ImageView firstIcon, TextView firstLabel, ImageView secondIcon, TextView secondLabel, ImageView thirdIcon, TextView thirdLabel, ImageView fourthIcon, TextView fourthLabel, TextView detailOne, TextView detailTwo, Group premiumBenefit, TextView detailThree, TextView detailFour, TextView detailFive, TextView detailSix, MaterialCardView bannerCard, ShapeableImageView bannerImage, FrameLayout bannerFrame, TextView bannerTitle, TextView bannerSubtitle, FrameLayout proLoader, TextView footerText, ConstraintLayout subscriptionDetails, MaterialCardView footerCard, TextView currentSubscription, TextView footerSubtitle, TextView trialPeriod, TextView footerNote, TextView trialHint) {
        this.root = root;
        this.btnStart = btnStart;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstIcon = firstIcon;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
        this.fourthIcon = fourthIcon;
        this.fourthLabel = fourthLabel;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.premiumBenefit = premiumBenefit;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.bannerCard = bannerCard;
        this.bannerImage = bannerImage;
        this.bannerFrame = bannerFrame;
        this.bannerTitle = bannerTitle;
        this.bannerSubtitle = bannerSubtitle;
        this.proLoader = proLoader;
        this.footerText = footerText;
        this.subscriptionDetails = subscriptionDetails;
        this.footerCard = footerCard;
        this.currentSubscription = currentSubscription;
        this.footerSubtitle = footerSubtitle;
        this.trialPeriod = trialPeriod;
        this.footerNote = footerNote;
        this.trialHint = trialHint;
    }

    /**
     * Returns the narrowed ConstraintLayout type, so callers that need layout features get them
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each of the thirty-four lookups repeats one pattern: set id, search the views below view
     * with ViewBindings.findChildViewById, and throw if nothing came back. The lookups run top to
     * bottom and stop at the first failure, so a layout lacking both firstCard and bannerCard
     * reports only firstCard. Nothing is cached between calls, so binding the same view twice runs
     * every search again and returns a second, independent binding.
     */
    public static DetailPanelBinding bind(View view) {
        // The btnStart field is bound to the detailButton ID. The field name does not match
        // the ID, so the layout must declare detailButton for this field to resolve.
        int id = AppConstants.detailButton;
        // The cast runs before the null check. A null result passes the cast, while a view of
        // another class throws ClassCastException here instead of reaching the message below.
        MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btnStart == null) {
            // getResourceName turns the int ID into its package:type/name form for the message. It
            // runs only on failure, so a successful bind does no resource-name lookups.
            String resName = view.getResources().getResourceName(id);
            // Throwing here means bind never returns a binding with a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.firstCard;
        MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (firstCard == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.secondCard;
        MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (secondCard == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.detailTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.detailSubtitleText;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.firstIcon;
        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstIcon == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.firstLabel;
        TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstLabel == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.secondIcon;
        ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (secondIcon == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.secondLabel;
        TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (secondLabel == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.thirdIcon;
        ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (thirdIcon == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.thirdLabel;
        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (thirdLabel == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.fourthIcon;
        ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (fourthIcon == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.fourthLabel;
        TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (fourthLabel == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.detailOne;
        TextView detailOne = (TextView) ViewBindings.findChildViewById(view, id);
        if (detailOne == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.detailTwo;
        TextView detailTwo = (TextView) ViewBindings.findChildViewById(view, id);
        if (detailTwo == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The Group is looked up and cast like any other view, so the detailGroup ID must sit on
        // the Group element itself, not on a view it references.
        id = AppConstants.detailGroup;
        Group premiumBenefit = (Group) ViewBindings.findChildViewById(view, id);
        if (premiumBenefit == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.detailThree;
        TextView detailThree = (TextView) ViewBindings.findChildViewById(view, id);
        if (detailThree == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.detailFour;
        TextView detailFour = (TextView) ViewBindings.findChildViewById(view, id);
        if (detailFour == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.detailFive;
        TextView detailFive = (TextView) ViewBindings.findChildViewById(view, id);
        if (detailFive == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.detailSix;
        TextView detailSix = (TextView) ViewBindings.findChildViewById(view, id);
        if (detailSix == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The banner views are looked up independently of one another, so bannerImage and
        // bannerTitle are found below the root whether or not they sit inside bannerCard.
        id = AppConstants.bannerCard;
        MaterialCardView bannerCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (bannerCard == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.bannerImage;
        ShapeableImageView bannerImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (bannerImage == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.bannerFrame;
        FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (bannerFrame == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.bannerTitle;
        TextView bannerTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (bannerTitle == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.bannerSubtitle;
        TextView bannerSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (bannerSubtitle == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.footerFrame;
        // The field proLoader is paired with the ID footerFrame on this line and nowhere else, so
        // renaming either side means changing this line.
        FrameLayout proLoader = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (proLoader == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // panelFooterText is read here rather than AppConstants.footerText, which
        // SettingsSliderBinding uses for its own footer field.
        id = AppConstants.panelFooterText;
        TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // subscriptionDetails is a ConstraintLayout nested inside the root. It is a separate view from
        // root, which is taken from the view passed to bind, not from this lookup.
        id = AppConstants.footerLayout;
        ConstraintLayout subscriptionDetails = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (subscriptionDetails == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The footer views that follow are resolved by ID anywhere below the root. Their lookup
        // does not depend on their position inside subscriptionDetails or footerCard.
        id = AppConstants.footerCard;
        MaterialCardView footerCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (footerCard == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.footerTitle;
        // Like trialPeriod and trialHint below, this field takes a view whose ID has a different
        // name, here footerTitle, so a search for either name finds only one side.
        TextView currentSubscription = (TextView) ViewBindings.findChildViewById(view, id);
        if (currentSubscription == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.footerSubtitle;
        TextView footerSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (footerSubtitle == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.footerDetail;
        TextView trialPeriod = (TextView) ViewBindings.findChildViewById(view, id);
        if (trialPeriod == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.footerNote;
        TextView footerNote = (TextView) ViewBindings.findChildViewById(view, id);
        if (footerNote == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        id = AppConstants.footerExtra;
        TextView trialHint = (TextView) ViewBindings.findChildViewById(view, id);
        if (trialHint == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The root is cast rather than looked up, so a view that is not a ConstraintLayout fails
        // with ClassCastException only after all thirty-four lookups have succeeded. The argument
        // order mirrors the constructor's parameter list.
        return new DetailPanelBinding((ConstraintLayout) view, btnStart, firstCard, secondCard, titleText, subtitleText, firstIcon, firstLabel, secondIcon, secondLabel, thirdIcon, thirdLabel, fourthIcon, fourthLabel, detailOne, detailTwo, premiumBenefit, detailThree, detailFour, detailFive, detailSix, bannerCard, bannerImage, bannerFrame, bannerTitle, bannerSubtitle, proLoader, footerText, subscriptionDetails, footerCard, currentSubscription, footerSubtitle, trialPeriod, footerNote, trialHint);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static DetailPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent while still returning the root itself. With true it would return
        // parent, and bind would then search and cast parent instead of the panel root.
        View root = inflater.inflate(LayoutIds.detailPanel, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the root stays a child of
            // parent and no binding is returned.
            parent.addView(root);
        }
        // bind applies the same checks here as it does for a view built elsewhere.
        return bind(root);
    }
}
