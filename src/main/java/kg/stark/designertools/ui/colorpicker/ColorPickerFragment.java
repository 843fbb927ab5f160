/*
 * Keeps an alpha gradient seek bar, an alpha-percent field and a hex field in step with each other
 * and with a view model, and manages a notification switch and a native ad card. The bar is the
 * hub: validated text edits are pushed onto it, and every bar change returns through
 * updateFromAlphaSeekBar, which rewrites the fields, footer, preview drawable and view model
 * color. View model LiveData feeds the switch and the bar. The switch starts or stops the
 * launcher's color picker service, asking for notification permission first where needed. Loaded
 * ads are swapped into a frame and faded in.
 */
package kg.stark.designertools.ui.colorpicker;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.AppStrings;
import app.NavigationActions;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.NativeAdBinding;
import app.ui.binding.SettingsFormBinding;

import colorpicker.dialog.ColorPickerDialog;

import app.ui.EditTextKt;
import app.ui.FragmentKt;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import app.overlay.OverlayController;

import app.ui.colorpicker.ColorPickerCheckedListener;
import app.ui.colorpicker.ColorPickerClickListener;
import app.ui.colorpicker.ColorPickerResultListener;
import app.ui.colorpicker.HiltColorPickerFragment;
import app.ui.colorpicker.NativeAdLoadedListener;

import seekbar.GradientSeekBarUtils;

import app.storage.ColorHelper;
import app.storage.NativeAdBinder;

public final class ColorPickerFragment extends HiltColorPickerFragment<SettingsFormBinding> {
    /**
     * Has to be assigned before any switch handling runs, because getLauncher throws while it is
     * still null.
     */
    public OverlayController launcher;
    public final Lazy viewModelLazy;
    /**
     * Shared preview shape. It is set as the divider's background in setupAlphaInputWatchers and
     * recolored on each synced bar update; the radius of 16 is in pixels.
     */
    public final GradientDrawable gradientDrawable;
    public final ActivityResultLauncher permissionRequest;

    /**
     * Builds the view model lookup by hand. The owner is this fragment, resolved once through an
     * unsynchronized lazy, and the store, extras and factory providers all read that same lazy, so
     * the view model is scoped to this fragment. The null extras producer makes
     * CreationExtrasProvider fall back to the owner's defaults.
     */
    public ColorPickerFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ColorPickerViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy)
        );
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(16.0F);
        this.gradientDrawable = drawable;
        // Registered during construction because activity-result launchers must be registered
        // before the fragment is created. Launching it asks for a single permission.
        ActivityResultLauncher request = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ColorPickerResultListener(this)
        );
        Intrinsics.checkNotNullExpressionValue(request, "registerForActivityResult(...)");
        this.permissionRequest = request;
    }

    /**
     * Entry point for a freshly loaded native ad; the swap itself happens in replaceAdView.
     */
    public static final void handleAdLoaded(ColorPickerFragment fragment, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        fragment.replaceAdView(nativeAd);
    }

    /**
     * Turning the switch on while the main view model reports locked also navigates to the overlay
     * permission screen. In every case the new state is then applied through
     * setNotificationsEnabled.
     */
    public static final void handleSwitchChanged(ColorPickerFragment fragment, CompoundButton button, boolean z) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (z && fragment.getMainViewModel().isLocked()) {
            FragmentKt.navigateSafely(fragment, NavigationActions.INSTANCE.toOverlayPermission());
        }
        fragment.setNotificationsEnabled(z);
    }

    /**
     * Reached through forwardNotificationsChanged. The color picker is requested without reading
     * the Boolean.
     */
    public static final void onNotificationSwitchResult(ColorPickerFragment fragment, Boolean b) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getLauncher().requestColorPicker();
    }

    /**
     * Opens the color picker dialog configured from the binding. Since create may return null,
     * nothing is shown in that case.
     */
    public static final void showColorPickerDialog(ColorPickerFragment fragment, SettingsFormBinding binding, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Dialog dialog = ColorPickerDialog.create(fragment.getContext(), new ColorPickerDialogConfigurer(binding));
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * If the view is gone, the new ad is destroyed because there is nowhere to show it. Otherwise
     * the previous ad is destroyed before the new one becomes the banner, so at most one is held.
     * The ad is bound into a newly inflated layout, which replaces the frame's content; the
     * progress bar is set to GONE (8), and the frame fades in.
     */
    public final void replaceAdView(NativeAd nativeAd) {
        if (!this.isBindingAttached()) {
            nativeAd.destroy();
        } else {
            NativeAd oldAd = this.getBannerAd();
            if (oldAd != null) {
                oldAd.destroy();
            }

            this.setBannerAd(nativeAd);
            NativeAdBinding adBinding = NativeAdBinding.inflate(this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(adBinding, "inflate(...)");
            NativeAdBinder.INSTANCE.bind(this.getBannerAd(), adBinding);

            SettingsFormBinding binding = this.getBinding();
            binding.frameContainer.removeAllViews();
            binding.frameContainer.addView(adBinding.getRoot());

            View progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "adLoader");
            progressBar.setVisibility(8);

            this.animateAdFrameIn();
        }
    }

    /**
     * Parses the alpha field as a percentage and moves the bar to percent / 100. Blank input does
     * nothing, not even clearing an earlier error. Unparseable text becomes -1 and fails the range
     * check, as NaN does. For example, "50" gives offset 0.5 and "150" shows the error.
     */
    public final void validateAlphaInput(Editable editable) {
        SettingsFormBinding binding = this.getBinding();
        boolean isBlank = editable == null || StringsKt.isBlank(editable);
        if (!isBlank) {
            float alpha;
            try {
                alpha = Float.parseFloat(editable.toString());
            } catch (Exception e) {
                alpha = -1.0f;
            }

            boolean isValid = 0.0d <= (double) alpha && (double) alpha <= 100.0d;
            if (isValid) {
                binding.textInputLayout.setError(null);
                binding.textInputLayout.setErrorEnabled(false);
                float offset = alpha / 100;
                // Returning when the bar already holds this offset skips a redundant setOffset,
                // such as when the text was just written by updateFromAlphaSeekBar.
                if (binding.gradientSeekBar.getOffset() != offset ? false : true) {
                    return;
                }
                binding.gradientSeekBar.setOffset(offset);
            } else {
                binding.textInputLayout.setError("Invalid alpha");
            }
        }
    }

    /**
     * Routes bar changes through AlphaSeekBarListener and each text field's afterTextChanged to
     * its validator. The hex watcher is returned.
     */
    public final TextWatcher setupAlphaInputWatchers() {
        SettingsFormBinding binding = this.getBinding();
        binding.dividerView.setBackground(this.gradientDrawable);
        GradientSeekBar seekBar = binding.gradientSeekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "alphaSeekBar");
        seekBar.setListener(new AlphaSeekBarListener(seekBar, this));

        TextView alphaInput = binding.textInputEdit;
        Intrinsics.checkNotNullExpressionValue(alphaInput, "alphaInput");
        alphaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ColorPickerFragment.forwardAlphaInputChanged(ColorPickerFragment.this, editable);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

        TextView hexInput = binding.secondInputEdit;
        Intrinsics.checkNotNullExpressionValue(hexInput, "hexInput");
        TextWatcher hexWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ColorPickerFragment.forwardHexInputChanged(ColorPickerFragment.this, editable);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        hexInput.addTextChangedListener(hexWatcher);
        return hexWatcher;
    }

    @Override
    public void onAfterViewCreated() {
        SettingsFormBinding binding = this.getBinding();
        this.getViewModel().getEnabledLiveData().observe(this.getViewLifecycleOwner(), new FunctionObserver(new SwitchCheckedBinder(binding)));
        this.getViewModel().getColorLiveData().observe(this.getViewLifecycleOwner(), new FunctionObserver(new ArgbObserver(binding)));
    }

    @Override
    public void onAdInitialized(boolean z) {
        SettingsFormBinding binding = this.getBinding();
        Log.d("ColorPickerFragment", "setupRevenue: show:" + z);
        if (!z) {
            View adCard = binding.cardPrimary;
            Intrinsics.checkNotNullExpressionValue(adCard, "adCard");
            adCard.setVisibility(8);
            NativeAd nativeAd = this.getBannerAd();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            binding.frameContainer.removeAllViews();
        } else {
            View adCard = binding.cardPrimary;
            Intrinsics.checkNotNullExpressionValue(adCard, "adCard");
            adCard.setVisibility(0);
            String adUnitId = this.getString(AppStrings.nativeAdUnitId);
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this.requireContext(), adUnitId);

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            Intrinsics.checkNotNullExpressionValue(videoOptions, "build(...)");

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            Intrinsics.checkNotNullExpressionValue(adOptions, "build(...)");

            adLoaderBuilder.forNativeAd(new NativeAdLoadedListener(this));
            adLoaderBuilder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                    ColorPickerFragment.forwardAdFailedToLoad(ColorPickerFragment.this);
                }
            });

            AdLoader adLoader = adLoaderBuilder.withNativeAdOptions(adOptions).build();
            Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            adLoader.loadAd(adRequest);

            View progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "adLoader");
            progressBar.setVisibility(0);
        }
    }

    @Override
    public void onPreViewCreated() {
        SettingsFormBinding binding = this.getBinding();

        this.setupAlphaInputWatchers();
        binding.switchToggle.setOnCheckedChangeListener(new ColorPickerCheckedListener(this));
        binding.dividerView.setOnClickListener(new ColorPickerClickListener(this, binding));
    }

    /**
     * Fades the ad frame in over 250 ms, and does nothing once the view is detached. Alpha is
     * zeroed first so the fade starts from invisible, and VisibilityAnimatorListener makes the
     * frame visible as the animation starts.
     */
    public final void animateAdFrameIn() {
        if (!isBindingAttached()) {
            return;
        }

        FrameLayout adFrame = this.getBinding().frameContainer;
        Intrinsics.checkNotNullExpressionValue(adFrame, "adFrame");
        adFrame.setAlpha(0.0F);

        ObjectAnimator animator = ObjectAnimator.ofFloat(adFrame, "alpha", new float[]{0.0F, 1.0F});
        Intrinsics.checkNotNull(animator);

        animator.addListener(new VisibilityAnimatorListener(adFrame));
        animator.setDuration(250L);
        animator.start();
    }

    @Override
    public SettingsFormBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SettingsFormBinding binding = SettingsFormBinding.inflate(layoutInflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Throws UninitializedPropertyAccessException when no launcher is assigned; the return after
     * it is never reached.
     */
    public final OverlayController getLauncher() {
        OverlayController current = this.launcher;
        if (current != null) {
            return current;
        }

        Intrinsics.throwUninitializedPropertyAccessException("launcher");
        return null;
    }

    public final ColorPickerViewModel getViewModel() {
        return (ColorPickerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroy() {
        NativeAd nativeAd = this.getBannerAd();
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDestroy();
    }

    /**
     * Stores the flag in the view model, then either requests the picker or stops the service.
     * From API 33, posting notifications needs a runtime permission. The picker is requested
     * directly only if that permission is already granted; otherwise the permission request is
     * launched instead.
     */
    public final void setNotificationsEnabled(boolean enabled) {
        this.getViewModel().setEnabled(enabled);
        if (enabled) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (FragmentKt.hasPermissions(this, "android.permission.POST_NOTIFICATIONS")) {
                    this.getLauncher().requestColorPicker();
                } else {
                    this.permissionRequest.launch("android.permission.POST_NOTIFICATIONS");
                }
            } else {
                this.getLauncher().requestColorPicker();
            }
        } else {
            this.getLauncher().stopColorPickerService();
        }
    }

    /**
     * Blank text clears the error. A full hex match is parsed and given the bar's current alpha,
     * so typing a color keeps the chosen transparency, and the bar is set only when the result
     * differs. Text matching only the partial pattern counts as unfinished typing and also clears
     * the error; anything else shows "Invalid color hex".
     */
    public final void validateHexInput(Editable editable) {
        SettingsFormBinding binding = this.getBinding();
        boolean isBlank = editable == null || StringsKt.isBlank(editable);
        if (isBlank) {
            this.clearHexError();
        } else {
            String hex = editable.toString();
            ColorHelper helper = ColorHelper.INSTANCE;
            boolean isHex = helper.getHexPattern().matches(hex);
            if (isHex) {
                this.clearHexError();
                int argb = helper.parseHexColor(hex);
                GradientSeekBar seekBar = binding.gradientSeekBar;
                Intrinsics.checkNotNullExpressionValue(seekBar, "alphaSeekBar");
                int newArgb = helper.withAlpha(argb, GradientSeekBarUtils.getAlpha(seekBar));
                if (binding.gradientSeekBar.getArgb() != newArgb) {
                    GradientSeekBar seekBarInner = binding.gradientSeekBar;
                    Intrinsics.checkNotNullExpressionValue(seekBarInner, "alphaSeekBar");
                    GradientSeekBarUtils.setArgb(seekBarInner, newArgb);
                }
            } else {
                boolean isPartialHex = helper.getPartialHexPattern().matches(hex);
                if (!isPartialHex) {
                    binding.secondInputLayout.setError("Invalid color hex");
                } else {
                    this.clearHexError();
                }
            }
        }
    }

    /**
     * Touches the layout only when an error is shown or enabled, so clearing on every keystroke
     * costs nothing once it is clear.
     */
    public final void clearHexError() {
        SettingsFormBinding binding = this.getBinding();
        if (binding.secondInputLayout.getError() != null || binding.secondInputLayout.isErrorEnabled()) {
            binding.secondInputLayout.setError(null);
            binding.secondInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Static forwarders let the listener objects reach the fragment; each one delegates to the
     * matching handler.
     */
    public static void forwardNotificationsChanged(ColorPickerFragment fragment, Boolean bool) {
        ColorPickerFragment.onNotificationSwitchResult(fragment, bool);
    }

    public static void forwardColorPickerClick(ColorPickerFragment fragment, SettingsFormBinding binding, View view) {
        ColorPickerFragment.showColorPickerDialog(fragment, binding, view);
    }

    public static void forwardSwitchChanged(ColorPickerFragment fragment, CompoundButton button, boolean z) {
        ColorPickerFragment.handleSwitchChanged(fragment, button, z);
    }

    public static void forwardAdLoaded(ColorPickerFragment fragment, NativeAd nativeAd) {
        ColorPickerFragment.handleAdLoaded(fragment, nativeAd);
    }

    public static final void forwardAdFailedToLoad(ColorPickerFragment fragment) {
        fragment.hideAds();
    }

    public static final void forwardAlphaInputChanged(ColorPickerFragment fragment, Editable editable) {
        fragment.validateAlphaInput(editable);
    }

    public static final void forwardAlphaSeekBarUpdate(ColorPickerFragment fragment, float offset, int color, int alpha) {
        fragment.updateFromAlphaSeekBar(offset, color, alpha);
    }

    public static final void forwardHexInputChanged(ColorPickerFragment fragment, Editable editable) {
        fragment.validateHexInput(editable);
    }

    /**
     * Central sync point for bar changes. Only an offset that is already on a whole percent
     * updates the alpha field, the hex field, the footer, the preview drawable and the view model
     * color.
     */
    public final void updateFromAlphaSeekBar(float offset, int color, int alpha) {
        SettingsFormBinding binding = this.getBinding();

        Log.d("ColorPickerFragment", "onAlphaSeekBarUpdate: offset:" + offset + " color:" + ColorHelper.INSTANCE.toHexRgb(color) + " alhpa:" + alpha);
        // Snap the offset to a whole percent before syncing the inputs
        float hundred = (float) 100;
        // For example, 0.503 rounds to 50 and back to 0.5, which differs, so the bar is moved to
        // 0.5 and nothing else changes in this call. An offset of 0.5 maps to 50 and back exactly,
        // so the inputs are synced.
        int percent = MathKt.roundToInt(offset * hundred);
        float back = (float) percent / hundred;
        boolean backMatches = offset == back;
        if (!backMatches) {
            binding.gradientSeekBar.setOffset(back);
        } else {
            // Empty or non-integer text counts as 0, so an empty field stays empty when the
            // percent is 0.
            int current = 0;
            try {
                current = Integer.parseInt(String.valueOf(binding.textInputEdit.getText()));
            } catch (Exception e) {

            }
            // Writing only on a difference keeps the user's cursor in place and avoids rerunning
            // the field's watcher on identical text.
            if (percent != current) {
                binding.textInputEdit.setText(String.valueOf(percent));
                TextInputEditText alphaInput = binding.textInputEdit;
                Intrinsics.checkNotNullExpressionValue(alphaInput, "alphaInput");
                EditTextKt.moveCursorToEnd(alphaInput);
            }

            ColorHelper helper = ColorHelper.INSTANCE;
            String hex = helper.toHexRgb(color);
            // The comparison ignores case, so typed hex that differs from the helper's output only
            // in letter case is not overwritten.
            if (!StringsKt.equals(String.valueOf(binding.secondInputEdit.getText()), hex, true)) {
                binding.secondInputEdit.setText(hex);
                TextInputEditText hexInput = binding.secondInputEdit;
                Intrinsics.checkNotNullExpressionValue(hexInput, "hexInput");
                EditTextKt.moveCursorToEnd(hexInput);
            }

            binding.footerText.setText(helper.toHexArgb(color));
            this.gradientDrawable.setColor(color);
            // The view model color is left unchanged whenever toHexRgb gives "#000000".
            if (!Intrinsics.areEqual(helper.toHexRgb(color), "#000000")) {
                this.getViewModel().setColor(color);
            }
        }
    }

    /**
     * Reached from the ad failure callback, which is asynchronous and may arrive after the view is
     * gone, hence the attachment check. It hides the progress bar and the card but leaves the
     * frame's content.
     */
    public final void hideAds() {
        if (!isBindingAttached()) {
            return;
        }

        SettingsFormBinding binding = this.getBinding();
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "adLoader");
        progressBar.setVisibility(8);

        View adCard = binding.cardPrimary;
        Intrinsics.checkNotNullExpressionValue(adCard, "adCard");
        adCard.setVisibility(8);
    }

}
