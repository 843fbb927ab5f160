/*
 * Drives the grid overlay settings screen by binding a switch, two check boxes, two sliders and
 * two color swatches to GridOverlayViewModel. The model's LiveData flows back into those widgets
 * through observers tied to the view lifecycle. onPreViewCreated installs the listeners and swatch
 * drawables, and onAfterViewCreated attaches the observers. User edits go to view-model setters.
 * The grid switch first passes a lock check and, from API 33 on, a notification-permission request
 * before OverlayController starts or stops the overlay. The view model is created lazily through
 * provider objects that share one owner Lazy.
 */
package kg.stark.designertools.ui.gridoverlay;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.MainDirections;
import app.di.ViewIds;

import colorpicker.dialog.GradientPickerDialog;

import com.google.android.material.slider.Slider;

import app.ui.binding.GridSettingsBinding;

import gridoverlay.listeners.ActivityResultListener;
import gridoverlay.listeners.ShowKeylinesCheckedListener;
import gridoverlay.listeners.GridSwitchCheckedListener;
import gridoverlay.listeners.LineColorSwatchClickListener;
import gridoverlay.listeners.HiltGridOverlayFragmentBase;
import gridoverlay.listeners.RowSizeSliderListener;
import gridoverlay.listeners.CustomSizeCheckedListener;
import gridoverlay.listeners.KeylineColorSwatchClickListener;
import gridoverlay.listeners.ColumnSizeSliderListener;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.overlay.OverlayController;

import app.ui.FragmentKt;

public final class GridOverlayFragment extends HiltGridOverlayFragmentBase<GridSettingsBinding> {

    /**
     * Filled by field injection. Read it through getLauncher, which throws while the field is
     * still null.
     */
    @Inject
    public OverlayController launcher;

    /**
     * Rounded drawable behind dividerTop; LineColorObserver sets its fill color.
     */
    public final GradientDrawable firstSwatch;

    /**
     * Rounded drawable behind dividerBottom; KeylineColorObserver sets its fill color.
     */
    public final GradientDrawable secondSwatch;

    /**
     * Built once in the constructor. The view model itself is fetched only on the first
     * getViewModel call.
     */
    public final Lazy viewModelDelegate;

    /**
     * Launches the notification-permission request. It is registered in the constructor because
     * registerForActivityResult must be called before the fragment reaches the created state.
     */
    public final ActivityResultLauncher permissionLauncher;

    public GridOverlayFragment() {
        // The fragment is its own view-model owner. The Lazy in mode NONE resolves it once and
        // shares it with the store, extras and factory providers. It has no locking, so it must be
        // read from one thread.
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);

        Lazy viewModelOwnerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new ViewModelOwnerProvider(fragmentOwnerProvider)
        );

        // No extras producer is passed, so DefaultExtrasProvider always falls back to the owner's
        // default extras.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(GridOverlayViewModel.class),
                new ViewModelStoreProvider(viewModelOwnerLazy),
                new DefaultExtrasProvider(null, viewModelOwnerLazy),
                new DefaultFactoryProvider(this, viewModelOwnerLazy)
        );

        GradientDrawable firstSwatch = new GradientDrawable();
        firstSwatch.setCornerRadius(200f);
        this.firstSwatch = firstSwatch;

        GradientDrawable secondSwatch = new GradientDrawable();
        secondSwatch.setCornerRadius(200f);
        this.secondSwatch = secondSwatch;

        ActivityResultLauncher resultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultListener(this)
        );

        // Throws with this label if registration returned null.
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.permissionLauncher = resultLauncher;
    }

    @Override
    public GridSettingsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Passing false keeps the layout out of container, which fragments require; container
        // still supplies the layout parameters.
        GridSettingsBinding binding = GridSettingsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return binding;
    }

    /**
     * Gives both swatches a 4-pixel stroke in the swatchStroke color and makes each one open its
     * color picker on click. Fill colors are left to the color observers. Each call sets a new
     * click listener, replacing the one before.
     */
    public final void initSwatches() {
        GridSettingsBinding binding = getBinding();
        firstSwatch.setStroke(4, FragmentKt.getFragmentColor(this, ViewIds.swatchStroke));
        secondSwatch.setStroke(4, FragmentKt.getFragmentColor(this, ViewIds.swatchStroke));
        binding.dividerTop.setBackground(firstSwatch);
        binding.dividerBottom.setBackground(secondSwatch);
        binding.dividerTop.setOnClickListener(new LineColorSwatchClickListener(this));
        binding.dividerBottom.setOnClickListener(new KeylineColorSwatchClickListener(this));
    }

    @Override
    public void onAfterViewCreated() {
        GridSettingsBinding binding = getBinding();
        // Every observer is scoped to getViewLifecycleOwner, so it detaches when the view is
        // destroyed. LiveData hands each new active observer the current value, so the widgets
        // start in sync with the model.
        getViewModel().getServiceActiveLive().observe(
                getViewLifecycleOwner(),
                new LiveDataObserverWrapper(new SwitchObserver(binding))
        );
        getViewModel().getLineColorLive().observe(
                getViewLifecycleOwner(),
                new LiveDataObserverWrapper(new LineColorObserver(binding))
        );
        getViewModel().getShowKeylinesLive().observe(
                getViewLifecycleOwner(),
                new LiveDataObserverWrapper(new CheckBoxObserver(binding))
        );
        // KeylineColorObserver takes no binding, because it only touches the fragment's
        // secondSwatch.
        getViewModel().getKeylineColorLive().observe(
                getViewLifecycleOwner(),
                new LiveDataObserverWrapper(new KeylineColorObserver())
        );
        getViewModel().getCustomSizeLive().observe(
                getViewLifecycleOwner(),
                new LiveDataObserverWrapper(new CustomSizeObserver())
        );
        // Adds the column and row size observers.
        observeSwatches();
    }

    /**
     * Installs the user-input listeners. setOnCheckedChangeListener replaces any earlier listener,
     * but addOnChangeListener adds another one, so a second call would double the slider
     * callbacks.
     */
    public final void bindListeners() {
        GridSettingsBinding binding = getBinding();
        binding.switchGrid.setOnCheckedChangeListener(new GridSwitchCheckedListener(this, binding));
        binding.checkBoxSecondary.setOnCheckedChangeListener(new ShowKeylinesCheckedListener(this));
        binding.checkBoxPrimary.setOnCheckedChangeListener(new CustomSizeCheckedListener(this));
        binding.sliderPrimary.addOnChangeListener(new ColumnSizeSliderListener(this));
        binding.sliderSecondary.addOnChangeListener(new RowSizeSliderListener(this));
    }

    /**
     * Applies the custom-size flag by checking checkBoxPrimary, enabling or disabling both
     * sliders, and sizing the preview. Example: with the primary slider at 24 and the secondary at
     * 12, turning it off gives 8 columns and 8 rows. Turning it on again gives 24 columns and 12
     * rows.
     */
    public final void updateGridState(boolean enabled) {
        GridSettingsBinding binding = getBinding();

        binding.checkBoxPrimary.setChecked(enabled);
        binding.sliderPrimary.setEnabled(enabled);
        binding.sliderSecondary.setEnabled(enabled);

        if (enabled) {
            // The casts truncate the float slider values, so 12.9 becomes 12.
            binding.gridPreview.setRowSize((int) binding.sliderSecondary.getValue());
            binding.gridPreview.setColumnSize((int) binding.sliderPrimary.getValue());
        } else {
            binding.gridPreview.setRowSize(8);
            binding.gridPreview.setColumnSize(8);
        }
    }

    /**
     * columnSizeLive drives the primary slider and rowSizeLive the secondary one. Each also resizes
     * the preview while checkBoxPrimary is checked.
     */
    public final void observeSwatches() {
        GridSettingsBinding binding = getBinding();
        getViewModel().getColumnSizeLive().observe(
                getViewLifecycleOwner(),
                new LiveDataObserverWrapper(new ColumnSliderObserver(binding))
        );
        getViewModel().getRowSizeLive().observe(
                getViewLifecycleOwner(),
                new LiveDataObserverWrapper(new RowSliderObserver(binding))
        );
    }

    @Override
    public void onPreViewCreated() {
        // Both steps read getBinding, so the binding must already exist when this runs.
        bindListeners();
        initSwatches();
    }

    /**
     * A null or zero value falls back to getLineColor. Only zero counts as unset, so a negative
     * int such as 0xFF000000 is used as it is.
     */
    public final void showLineColorPicker() {
        Integer current = (Integer) getViewModel().getLineColorLive().getValue();
        int fallback = getViewModel().getLineColor();

        int initialColor = (current != null && Math.abs(current) > 0) ? current : fallback;

        // create may return null, and then nothing is shown.
        Dialog dialog = GradientPickerDialog.create(getContext(), new LineColorPickerConfigurator(initialColor, this));
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Same rule as showLineColorPicker, using keylineColorLive with getKeylineColor as the
     * fallback.
     */
    public final void showKeylineColorPicker() {
        Integer initial = (Integer) getViewModel().getKeylineColorLive().getValue();
        int fallback = getViewModel().getKeylineColor();

        int initialColor = (initial != null && Math.abs(initial) > 0) ? initial : fallback;

        Dialog dialog = GradientPickerDialog.create(getContext(), new KeylineColorPickerConfigurator(initialColor, this));
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * These static handlers take the fragment explicitly, ignore the widget argument and forward
     * the new state to the view model.
     */
    public static final void onCustomSizeToggled(
            GridOverlayFragment fragment,
            CompoundButton buttonView,
            boolean isChecked
    ) {
        fragment.getViewModel().setCustomSize(isChecked);
    }

    public static final void onShowKeylinesToggled(
            GridOverlayFragment fragment,
            CompoundButton buttonView,
            boolean isChecked
    ) {
        fragment.getViewModel().setShowKeylines(isChecked);
    }

    public static final void onKeylineColorSwatchClick(GridOverlayFragment fragment, View v) {
        fragment.showKeylineColorPicker();
    }

    public static final void onLineColorSwatchClick(GridOverlayFragment fragment, View v) {
        fragment.showLineColorPicker();
    }


    public static final void onColumnSizeChange(
            GridOverlayFragment fragment,
            Slider slider,
            float value,
            boolean fromUser
    ) {
        // The cast truncates toward zero. fromUser is not checked, so a programmatic slider change
        // is forwarded the same way as a drag.
        fragment.getViewModel().setColumnSize((int) value);
    }

    public static final void onRowSizeChange(
            GridOverlayFragment fragment,
            Slider slider,
            float value,
            boolean fromUser
    ) {
        fragment.getViewModel().setRowSize((int) value);
    }

    /**
     * The lock only blocks turning the grid on. Unchecking always reaches
     * requestGridEnabled(false).
     */
    public static final void onGridSwitchChecked(
            GridOverlayFragment fragment,
            GridSettingsBinding binding,
            CompoundButton buttonView,
            boolean isChecked
    ) {
        // While locked, the switch is turned back off and the user is sent elsewhere.
        if (isChecked && fragment.getMainViewModel().isLocked()) {
            binding.switchGrid.setChecked(false);
            FragmentKt.navigateSafely(fragment, MainDirections.Companion.actionUnlock());
        } else {
            fragment.requestGridEnabled(isChecked);
        }
    }

    /**
     * The first call resolves the view model through the store, extras and factory providers;
     * later calls reuse the cached instance.
     */
    public final GridOverlayViewModel getViewModel() {
        return (GridOverlayViewModel) viewModelDelegate.getValue();
    }

    /**
     * From API 33 on, starting the overlay first needs POST_NOTIFICATIONS. If it is missing, only
     * the permission request is launched, and its result callback from the constructor continues
     * from there. Older versions start the overlay at once. Disabling always stops the service,
     * whatever the API level.
     */
    public final void requestGridEnabled(boolean enabled) {
        if (enabled) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (FragmentKt.hasPermissions(
                        this, "android.permission.POST_NOTIFICATIONS")) {
                    this.getLauncher().requestGridOverlay();
                } else {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            } else {
                this.getLauncher().requestGridOverlay();
            }
        } else {
            this.getLauncher().stopGridService();
        }
    }

    /**
     * granted is never read, so requestGridOverlay runs whether the permission was granted or
     * denied.
     */
    public static final void handlePermissionResult(GridOverlayFragment fragment, Boolean granted) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.getLauncher().requestGridOverlay();
    }

    /**
     * Observes lineColorLive and colors both the first swatch and the preview lines.
     */
    private final class LineColorObserver extends Lambda implements Function1 {
        final GridSettingsBinding binding;

        public final void syncSwatches(Integer it) {
            Intrinsics.checkNotNull(it);
            // A zero color counts as unset, so the default color is used instead.
            Integer resolvedColor = Math.abs(it) > 0 ? it : getViewModel().getLineColor();

            // The resolved color fills both the swatch and the preview lines. For example, an
            // emission of 0 shows getLineColor in both.
            firstSwatch.setColor(resolvedColor);
            binding.gridPreview.setLineColor(resolvedColor);
        }

        public Object invoke(Object p1) {
            this.syncSwatches((Integer) p1);
            return Unit.INSTANCE;
        }

        LineColorObserver(GridSettingsBinding binding) {
            super(1);
            this.binding = binding;
        }
    }

    /**
     * Observes keylineColorLive and colors only the second swatch; the preview lines are left
     * alone.
     */
    private final class KeylineColorObserver extends Lambda implements Function1 {

        public final void syncColors(Integer it) {
            Intrinsics.checkNotNull(it);
            // A zero color counts as unset, so the default color is used instead.
            Integer colorValue = Math.abs(it) > 0 ? it : getViewModel().getKeylineColor();

            // Only the swatch changes; gridPreview is never given a keyline color here.
            secondSwatch.setColor(colorValue);
        }

        public Object invoke(Object p1) {
            this.syncColors((Integer) p1);
            return Unit.INSTANCE;
        }

        KeylineColorObserver() {
            super(1);
        }
    }

    /**
     * Forwards customSizeLive to updateGridState. A null emission throws when it is unboxed.
     */
    private final class CustomSizeObserver extends Lambda implements Function1 {

        public final void syncGridState(Boolean it) {
            updateGridState(it);
        }

        public Object invoke(Object p1) {
            this.syncGridState((Boolean) p1);
            return Unit.INSTANCE;
        }

        CustomSizeObserver() {
            super(1);
        }
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null after it is
     * never reached. Callers get either the injected controller or an exception.
     */
    public final OverlayController getLauncher() {
        OverlayController overlayController = this.launcher;
        if (overlayController != null) {
            return overlayController;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("launcher");
            return null;
        }
    }
}
