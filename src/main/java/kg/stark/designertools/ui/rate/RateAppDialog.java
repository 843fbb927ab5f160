/*
 * Shows a rating dialog that feeds the user's rating and button taps to a dialog-scoped view
 * model, then reacts to its outcomes by updating expiry state on the activity-shared view model
 * and dismissing. Both view models are resolved lazily on first use. The view model's button-text
 * stream sets the submit label, and its feedback stream crossfades from the rating layout to the
 * feedback form. Listeners are attached before the view is ready and observers once it is ready,
 * all tied to the view lifecycle.
 */
package kg.stark.designertools.ui.rate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.binding.RatingFormBinding;

import app.di.ErrorCodes;

import kg.stark.designertools.ui.main.MainViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rate.HiltBindingFragment;

import app.storage.EventObserver;

import app.ui.FragmentKt;

public final class RateAppDialog extends HiltBindingFragment<RatingFormBinding> {
    /**
     * Lazy handle resolving a RateAppViewModel stored in this fragment.
     */
    public final Lazy rateViewModel;
    /**
     * Lazy handle resolving a MainViewModel stored in the host activity.
     */
    public final Lazy mainViewModel;

    public RateAppDialog() {
        // View model scoped to this dialog
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        // One ownerLazy is passed to the store, extras and factory providers, so the owner is
        // resolved once and all three agree on it; nothing is created until getValue is first
        // called.
        rateViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RateAppViewModel.class),
                new StoreProvider(ownerLazy),
                new ExtrasFallbackProvider(null, ownerLazy),
                new FactoryFallbackProvider(this, ownerLazy));
        // View model shared with the host activity
        mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ActivityStoreProvider(this),
                new ExtrasProvider(null, this),
                new FactoryProvider(this));
    }

    @Override
    public RatingFormBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the inflated view detached; the base class is responsible for adding
        // it.
        RatingFormBinding binding = RatingFormBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onBeforeViewReady() {
        RatingFormBinding binding = getBinding();

        // Only the three view listeners are set here; view model observers are added in
        // onViewReady.
        binding.ratingBar.setOnRatingBarChangeListener(
                (ratingBar, rating, fromUser) -> onRatingChanged(this, ratingBar, rating, fromUser));
        binding.submitButton.setOnClickListener(view -> onSubmitClicked(this, view));
        binding.cancelButton.setOnClickListener(view -> onCancelClicked(this, view));
    }

    @Override
    public void onViewReady() {
        RatingFormBinding binding = getBinding();
        final class ActionHandler extends Lambda implements Function1 {
            public ActionHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handleAction((RateAppViewModel.Companion.Outcome) o);
                return Unit.INSTANCE;
            }

            public final void handleAction(RateAppViewModel.Companion.Outcome it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Every outcome falls through to dismiss, so the dialog always closes after an
                // action; NOT_NOW sets a short expiry, while PLAY_STORE and THANKS set a long one.
                switch (it) {
                    case NOT_NOW:
                        obtainMainViewModel(RateAppDialog.this).setShortExpiry();
                        break;
                    case PLAY_STORE:
                        // The store is opened before the expiry is recorded, but a failed launch
                        // is only logged, so the long expiry is still set.
                        openPlayStore(RateAppDialog.this);
                        obtainMainViewModel(RateAppDialog.this).setLongExpiry();
                        break;
                    case THANKS:
                        obtainMainViewModel(RateAppDialog.this).postTimeEvent(ErrorCodes.RATE_THANKS);
                        obtainMainViewModel(RateAppDialog.this).setLongExpiry();
                        break;
                }
                dismiss();
            }
        }
        ;
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        getRateViewModel().getActions().observe(getViewLifecycleOwner(), new EventObserver(new ActionHandler()));
        getRateViewModel().getButtonTextLive().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new CountTextBinder(binding)));
        final class DismissHandler extends Lambda implements Function1 {
            public DismissHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onDismiss((Unit) o);
                return Unit.INSTANCE;
            }

            public final void onDismiss(Unit unit) {
                onFeedbackRequested(RateAppDialog.this);
            }
        }
        // Any emission, whatever its Unit payload, starts the crossfade to the feedback form.
        getRateViewModel().getFeedbackRequests().observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new DismissHandler()));
    }

    public static final void onRatingChanged(RateAppDialog this$0, RatingBar ratingBar, float rating, boolean fromUser) {
        // Only user changes are forwarded, so ratings set from code do not reach the view model.
        if (fromUser) {
            this$0.getRateViewModel().setRating(rating);
        }
    }

    public static final void onSubmitClicked(RateAppDialog this$0, View it) {
        this$0.getRateViewModel().submit();
    }

    public static final void onCancelClicked(RateAppDialog this$0, View it) {
        this$0.getRateViewModel().onNotNow();
    }

    public static final MainViewModel obtainMainViewModel(RateAppDialog this$0) {
        return this$0.getMainViewModel();
    }

    public static final void openPlayStore(RateAppDialog this$0) {
        this$0.openPlayStoreListing();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    public final void openPlayStoreListing() {
        // Opens the app's store listing through a plain VIEW intent on a web address, which a
        // browser can also handle.
        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=kg.stark.designertools");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FragmentKt.logError(e);
        }
    }

    public final RateAppViewModel getRateViewModel() {
        return (RateAppViewModel) this.rateViewModel.getValue();
    }

    public static final void onFeedbackRequested(RateAppDialog this$0) {
        this$0.crossfadeToFeedback();
    }

    public final void crossfadeToFeedback() {
        RatingFormBinding binding = getBinding();

        // The feedback form fades in while the rating layout fades out; the rating layout stays in
        // place at zero alpha afterward.
        ObjectAnimator feedbackAnimator = ObjectAnimator.ofFloat(binding.formLayout, "alpha", 0.0F, 1.0F);
        ObjectAnimator ratingAnimator = ObjectAnimator.ofFloat(binding.ratingLayout, "alpha", 1.0F, 0.0F);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new FeedbackAnimatorListener(binding));
        // Setting the duration on the set applies 500 ms to both animators, so they start and
        // finish together.
        animatorSet.setDuration(500L);
        animatorSet.playTogether(feedbackAnimator, ratingAnimator);

        animatorSet.start();
    }

}
