/*
 * Shows the subscription screen: plan cards, price details, a demo video banner and a start
 * button. The offer list comes from a BillingViewModel shared with the host activity and is handed
 * to a PremiumViewModel kept per fragment. That view model's selected offer, active type and
 * discount, plus the billing loading flag, are observed back into DetailPanelBinding. Card taps
 * change the selection through PremiumViewModel, and the start button hands the selected offer to
 * BillingViewModel's purchase flow.
 */
package kg.stark.designertools.ui.premium;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.di.ErrorCodes;
import app.hilt.fragment.HiltBaseFragment;
import app.ui.binding.DetailPanelBinding;

import billing.SubscriptionType;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.bumptech.glide.Glide;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import kg.stark.designertools.billing.BillingViewModel;
import kg.stark.designertools.billing.SubscriptionOffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class PremiumFragment extends HiltBaseFragment<DetailPanelBinding> {

	@Override
	public DetailPanelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		DetailPanelBinding b = DetailPanelBinding.inflate(inflater, container, false);
		return b;
	}

	/**
	 * The view model is built on the first getValue, not at construction.
	 */
	public final Lazy premiumViewModelLazy;

	public final PremiumViewModel getPremiumViewModel() {
		return (PremiumViewModel) premiumViewModelLazy.getValue();
	}

	public final Lazy billingViewModelLazy;

	public final BillingViewModel getBillingViewModel() {
		return (BillingViewModel) billingViewModelLazy.getValue();
	}

	public PremiumFragment() {
		// The owner lazy uses LazyThreadSafetyMode.NONE, so it is unsynchronized and should be
		// read from one thread. It resolves to this fragment, which makes PremiumViewModel
		// fragment-scoped, and the store, extras and factory providers below all share it.
		Lazy owner$delegate = LazyKt
			.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(new FragmentProvider(this)));
		this.premiumViewModelLazy = FragmentViewModelLazyKt
			.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PremiumViewModel.class),
			   new OwnerViewModelStoreProvider(owner$delegate),
			   new OwnerCreationExtrasProvider(null, owner$delegate),
			   new OwnerFactoryProvider(this, owner$delegate)
			);
		// BillingViewModel lives in the host activity's store, so this fragment gets the same
		// instance as other fragments of that activity. The providers call requireActivity, so it
		// can only be read once the fragment is attached.
		this.billingViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			Reflection.getOrCreateKotlinClass(BillingViewModel.class),
			new ActivityViewModelStoreProvider(this),
			new ActivityCreationExtrasProvider(null, this),
			new ActivityFactoryProvider(this)
		);
	}

	@Override
	public void setupWindowInsets() {
		// The listener captures this binding, and each dispatch goes through applyWindowPadding.
		DetailPanelBinding b = (DetailPanelBinding) this.getBinding();
		ViewCompat.setOnApplyWindowInsetsListener(b.getRoot(), (view, insets) -> onApplyInsets(b, view, insets));
	}

	@Override
	public void onAfterViewCreated() {
		final DetailPanelBinding b = (DetailPanelBinding) this.getBinding();
		// All observers use the view lifecycle owner, so they stop delivering when the view is
		// destroyed. Changes to the active type drive the card activation in PlanSelectedHandler.
		this.getPremiumViewModel().getActivePlansData().observe(
			this.getViewLifecycleOwner(),
			new FunctionObserver(new PlanSelectedHandler(b)));

		// Turns each selected offer into a full rebind of the details through bindSubscription; a
		// null offer throws.
		final class SubscriptionHandler extends Lambda implements Function1 {
			public SubscriptionHandler() {
				super(1);
			}

			public final void invoke(SubscriptionOffer subscription) {
				PremiumFragment fragment = PremiumFragment.this;
				Intrinsics.checkNotNull(subscription);
				PremiumFragment.updateSubscription(fragment, subscription);
			}

			@Override
			public Object invoke(Object o) {
				this.invoke((SubscriptionOffer) o);
				return Unit.INSTANCE;
			}
		}

		// selectedPlan changes come from setPlans and from card taps through selectPlan.
		this.getPremiumViewModel().getSelectedPlanData().observe(
			this.getViewLifecycleOwner(),
			new FunctionObserver(new SubscriptionHandler()));
		this.getPremiumViewModel().getDiscountData().observe(
			this.getViewLifecycleOwner(),
			new FunctionObserver(new PriceTextBinder(b, this)));

		// Passes each offer list from BillingViewModel.getPurchases to setPlans, which in turn
		// drives the discount, active type and selection observers above; a null list throws.
		final class PlanListHandler extends Lambda implements Function1 {
			public PlanListHandler() {
				super(1);
			}

			public final void invoke(List list) {
				PremiumViewModel model = PremiumFragment.viewModelOf(PremiumFragment.this);
				Intrinsics.checkNotNull(list);
				model.setPlans(list);
			}

			@Override
			public Object invoke(Object o) {
				this.invoke((List) o);
				return Unit.INSTANCE;
			}
		}

		this.getBillingViewModel().getPurchases().observe(
			this.getViewLifecycleOwner(),
			new FunctionObserver(new PlanListHandler()));
		this.getBillingViewModel().getLoading().observe(
			this.getViewLifecycleOwner(),
			new FunctionObserver(new ProLoaderBinder(b)));
	}

	/**
	 * A tap on firstCard chooses MONTH and a tap on secondCard chooses YEAR, the same card mapping
	 * that PlanSelectedHandler and bindSubscription use; btnStart buys the current selection.
	 */
	@Override
	public void onPreViewCreated() {
		((DetailPanelBinding) this.getBinding()).firstCard
			.setOnClickListener(view -> onMonthPlanClick(this, view));
		((DetailPanelBinding) this.getBinding()).secondCard
			.setOnClickListener(view -> onYearPlanClick(this, view));
		((DetailPanelBinding) this.getBinding()).btnStart
			.setOnClickListener(view -> onPurchaseClick(this, view));
		this.loadDemoVideo();
	}

	/**
	 * Rebinds the detail views for one offer and runs on every selection change, so most views are
	 * written on each call to overwrite what the previous offer set.
	 */
	public final void bindSubscription(SubscriptionOffer subscription) {
		int detailThreeRes;
		int detailFourRes;
		DetailPanelBinding b = (DetailPanelBinding) this.getBinding();
		View view = b.subscriptionDetails;
		// In this class, 0 and 8 are View.VISIBLE and View.GONE.
		view.setVisibility(0);
		Log.d("PremiumFragment", "setSubscriptionDetails: " + subscription.getSubscriptionType());

		// A type other than MONTH or YEAR leaves both cards' selected state unchanged here, but
		// throws NoWhenBranchMatchedException at the next switch.
		switch (subscription.getSubscriptionType()) {
			case MONTH:
				b.firstCard.setSelected(true);
				b.secondCard.setSelected(false);
				break;
			case YEAR:
				b.secondCard.setSelected(true);
				b.firstCard.setSelected(false);
		}

		String pricePerMonth;
		switch (subscription.getSubscriptionType()) {
			case MONTH:
				pricePerMonth = null;
				detailThreeRes = ErrorCodes.monthNote;
				detailFourRes = ErrorCodes.monthLabel;
				b.detailOne.setText((CharSequence) pricePerMonth);
				b.detailTwo.setText((CharSequence) pricePerMonth);
				b.fourthLabel.setText((CharSequence) pricePerMonth);
				break;
			case YEAR:
				// For YEAR, detailTwo shows getPricePerMonth and fourthLabel reuses monthLabel,
				// while the MONTH branch blanks these three views.
				pricePerMonth = subscription.getPricePerMonth();
				detailThreeRes = ErrorCodes.yearNote;
				detailFourRes = ErrorCodes.yearLabel;
				b.detailOne.setText(ErrorCodes.yearDetail);
				b.detailTwo.setText((CharSequence) pricePerMonth);
				b.fourthLabel.setText(ErrorCodes.monthLabel);
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		view = b.premiumBenefit;
		view.setVisibility(subscription.getSubscriptionType() == SubscriptionType.YEAR ?
							   0 : 8);
		b.detailFive.setText((CharSequence) subscription.getFormattedPrice());
		b.detailFour.setText(detailFourRes);
		b.detailThree.setText(detailThreeRes);
		// active stays null until some offer has passed validatePricing in setPlans, because
		// activePlans is posted only then.
		SubscriptionType active = (SubscriptionType) this.getPremiumViewModel().getActivePlansData().getValue();
		SubscriptionType selected = subscription.getSubscriptionType();
		Log.d("PremiumFragment",
			  "setSubscriptionDetails: active:" + active + " selected:" + selected);
		// footerCard activation and currentSubscription visibility both follow validatePricing of
		// the offer being shown.
		b.footerCard.setActivated(subscription.validatePricing());
		view = b.currentSubscription;
		view.setVisibility(subscription.validatePricing() ? 0 : 8);
		// With an active type, btnStart is shown only for MONTH active and YEAR selected, with
		// upgradeButton text; the other three pairs hide it. This branch leaves the trial views as
		// they are.
		if (active != null) {
			if (active == SubscriptionType.YEAR && selected == SubscriptionType.MONTH) {
				view = b.btnStart;
				view.setVisibility(8);
			} else if (active == SubscriptionType.YEAR && selected == SubscriptionType.YEAR) {
				view = b.btnStart;
				view.setVisibility(8);
			} else if (active == SubscriptionType.MONTH && selected == SubscriptionType.YEAR) {
				view = b.btnStart;
				view.setVisibility(0);
				b.btnStart.setText(ErrorCodes.upgradeButton);
			} else if (active == SubscriptionType.MONTH && selected == SubscriptionType.MONTH) {
				view = b.btnStart;
				view.setVisibility(8);
			}
		} else if (subscription.hasFreeTrial()) {
			view = b.trialPeriod;
			view.setVisibility(0);
			// Example: a getTrialDays of 7 formats trialPeriodFormat with the single argument 7.
			b.trialPeriod.setText(this.getString(ErrorCodes.trialPeriodFormat, new Object[]{Integer.valueOf(subscription.getTrialDays())}));
			b.btnStart.setText(ErrorCodes.trialButton);
			view = b.trialHint;
			view.setVisibility(0);
		} else {
			view = b.trialPeriod;
			view.setVisibility(8);
			b.trialPeriod.setText((CharSequence) null);
			b.btnStart.setText(ErrorCodes.subscribeButton);
			view = b.trialHint;
			view.setVisibility(8);
		}
	}

	/**
	 * Reads the video id and thumbnail URL from Firebase Remote Config on each call. The banner's
	 * click listener captures the id, so a later config change applies only after another call.
	 */
	public final void loadDemoVideo() {
		String videoId = FirebaseRemoteConfig.getInstance().getString("pro_demo");
		Intrinsics.checkNotNullExpressionValue(videoId, "getString(...)");

		String thumbUrl = FirebaseRemoteConfig.getInstance().getString("pro_demo_thumbnail");
		Intrinsics.checkNotNullExpressionValue(thumbUrl, "getString(...)");
		final DetailPanelBinding b = (DetailPanelBinding) this.getBinding();
		Glide.with(this).load(thumbUrl).into(b.bannerImage);
		b.bannerFrame.setOnClickListener(view -> onVideoClick(videoId, this, view));
	}

	/**
	 * Like the click forwarders below, this only adapts a lambda to a static worker method.
	 */
	public static WindowInsetsCompat onApplyInsets(DetailPanelBinding b, View view, WindowInsetsCompat windowInsets) {
		return applyWindowPadding(b, view, windowInsets);
	}

	public static void onPurchaseClick(PremiumFragment this$0, View it) {
		onPurchaseClicked(this$0, it);
	}

	public static void onYearPlanClick(PremiumFragment this$0, View it) {
		onYearPlanClicked(this$0, it);
	}

	public static void onMonthPlanClick(PremiumFragment this$0, View it) {
		onMonthPlanClicked(this$0, it);
	}

	/**
	 * A tap only asks for a selection; bindSubscription runs once selectedPlan changes. Nothing
	 * happens if the list holds no offer of that type.
	 */
	public static final void onMonthPlanClicked(PremiumFragment this$0, View it) {
		this$0.getPremiumViewModel().selectPlan(SubscriptionType.MONTH);
	}

	public static final void onYearPlanClicked(PremiumFragment this$0, View it) {
		this$0.getPremiumViewModel().selectPlan(SubscriptionType.YEAR);
	}

	/**
	 * Does nothing until setPlans or a card tap has set a selected offer. The purchase flow gets
	 * the host activity and that offer.
	 */
	public static final void onPurchaseClicked(PremiumFragment this$0, View it) {
		SubscriptionOffer selected = (SubscriptionOffer) this$0.getPremiumViewModel()
			.getSelectedPlanData().getValue();
		if (selected != null) {
			SubscriptionType type = selected.getSubscriptionType();
			String id = selected.getProductDetails().getProductId();
			Log.d("PremiumFragment", "setupViews: START:type:" + type + " id:" + id);
			BillingViewModel billingViewModel = this$0.getBillingViewModel();
			FragmentActivity activity = this$0.requireActivity();
			Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
			billingViewModel.launchPurchaseFlow(activity, selected);
		}
	}

	public static void onVideoClick(String videoId, PremiumFragment this$0, View it) {
		openVideo(videoId, this$0, it);
	}

	/**
	 * viewModelOf and updateSubscription are the entry points that the local handler classes in
	 * onAfterViewCreated call.
	 */
	public static final PremiumViewModel viewModelOf(PremiumFragment fragment) {
		return fragment.getPremiumViewModel();
	}

	public static final void updateSubscription(PremiumFragment fragment, SubscriptionOffer subscription) {
		fragment.bindSubscription(subscription);
	}

	/**
	 * Tries the vnd.youtube URI first and falls back to the watch page URL when no activity
	 * handles it. Any failure of the fallback is dropped, so a tap can end with nothing opened.
	 */
	public static final void openVideo(String $videoId, PremiumFragment this$0, View it) {
		Intrinsics.checkNotNullParameter($videoId, "$videoId");

		Intent youtubeApp = new Intent(
			"android.intent.action.VIEW",
			Uri.parse("vnd.youtube:" + $videoId)
		);
		Intent webIntent = new Intent(
			"android.intent.action.VIEW",
			Uri.parse("https://www.youtube.com/watch?v=" + $videoId)
		);

		try {
			this$0.startActivity(youtubeApp);
		} catch (ActivityNotFoundException appMissing) {
			try {
				this$0.startActivity(webIntent);
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Sets left, top and right padding to 0, which replaces any padding from the layout. The bottom
	 * inset of the system bars becomes the bottom padding.
	 */
	public static final WindowInsetsCompat applyWindowPadding(
		DetailPanelBinding $this_with,
		View view,
		WindowInsetsCompat windowInsets
	) {
		Intrinsics.checkNotNullParameter($this_with, "$this_with");
		Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
		Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
		Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
		View root = $this_with.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		root.setPadding(0, 0, 0, systemBars.bottom);
		// Returning CONSUMED stops these insets from reaching child views, so no child applies the
		// system bar insets a second time.
		return WindowInsetsCompat.CONSUMED;
	}
}
