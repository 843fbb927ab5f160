/*
 * Shows the app list for the mock overlay, with a search field and per-app selection. The view
 * model's owner is this fragment itself, because FragmentProvider returns the fragment, and the
 * store, extras and factory providers all read that owner through one shared Lazy.
 * onPreViewCreated wires the adapter, the selection callback and the search box into the view
 * model. onAfterViewCreated observes the selected-apps state, whose success list UiStateHandler
 * posts back to the view model, and observes the apps list, which goes to the adapter. Window
 * insets pad the list clear of the system bars.
 */
package kg.stark.designertools.ui.mockoverlay.apps;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.FragmentKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import androidx.core.graphics.Insets;

import java.util.List;

import app.hilt.fragment.HiltBaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.di.Dimens;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.binding.ProgressListBinding;

public final class MockAppsFragment extends HiltBaseFragment<ProgressListBinding> {

    /**
     * Resolves MockAppsViewModel on the first getViewModel call, not at construction; the owner's
     * store is read at that point.
     */
    public final Lazy viewModelLazy;
    public final AppsAdapter appsAdapter;

    public MockAppsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must be resolved from a single
        // thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        StoreProvider storeProvider = new StoreProvider(ownerLazy);
        // No extras producer is given, so ExtrasProvider always falls back to the owner's default
        // extras.
        ExtrasProvider extrasProvider = new ExtrasProvider((Function0) null, ownerLazy);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MockAppsViewModel.class), (Function0) storeProvider, (Function0) extrasProvider, new FactoryProvider(this, ownerLazy));
        // One adapter per fragment instance; onPreViewCreated sets it on the RecyclerView.
        appsAdapter = new AppsAdapter();
    }

    public final MockAppsViewModel getViewModel() {
        return (MockAppsViewModel) viewModelLazy.getValue();
    }

    public static WindowInsetsCompat handleWindowInsets(MockAppsFragment $this, ProgressListBinding $this_with, View view, WindowInsetsCompat windowInsets) {
        return applyAppsPadding($this, $this_with, view, windowInsets);
    }

    @Override
    public ProgressListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false inflates the layout against container's layout params without adding the
        // root to it.
        ProgressListBinding binding = ProgressListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void onAfterViewCreated() {
        ProgressListBinding binding = (ProgressListBinding) this.getBinding();
        LiveData data = getViewModel().getSelectedApps();
        // Observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed.
        LifecycleOwner owner = getViewLifecycleOwner();
        UiStateHandler stateHandler = new UiStateHandler(binding, this);
        // UiStateHandler toggles the progress indicator and, on success, posts the loaded list
        // back through postApps.
        data.observe(owner, new FunctionObserver(stateHandler));
        data = getViewModel().getApps();
        owner = getViewLifecycleOwner();
        final class AppsListHandler extends Lambda implements Function1 {
            public AppsListHandler() {
                super(1);
            }

            /**
             * Each emitted list is passed to submitList unchanged, replacing what the adapter
             * shows.
             */
            public final void submitAppsList(List item) {
                AppsAdapter adapter = getAppsAdapter(MockAppsFragment.this);
                adapter.submitList(item);
            }

            @Override
            public Object invoke(Object value) {
                this.submitAppsList((List) value);
                return Unit.INSTANCE;
            }
        }

        AppsListHandler listHandler = new AppsListHandler();
        data.observe(owner, new FunctionObserver(listHandler));
    }

    @Override
    public void onPreViewCreated() {
        ProgressListBinding binding = (ProgressListBinding) this.getBinding();
        binding.recyclerView.setAdapter(appsAdapter);
        // Every row selection change calls setAppSelected on this same view model instance.
        appsAdapter.setOnAppSelectChangeListener(new AppSelectHandler(getViewModel()));
        TextView searchInput = binding.searchInput;
        Intrinsics.checkNotNullExpressionValue(searchInput, "searchInput");
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Called after every edit, including when the field is cleared to empty, so the
                // query always tracks the field's current text.
                obtainViewModel(MockAppsFragment.this).setSearchQuery(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void setupWindowInsets() {
        ProgressListBinding binding = (ProgressListBinding) this.getBinding();
        // The listener holds this fragment and binding for the padding below.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> handleWindowInsets(this, binding, view, insets));
    }

    public static final AppsAdapter getAppsAdapter(MockAppsFragment $this) {
        return $this.appsAdapter;
    }

    public static final MockAppsViewModel obtainViewModel(MockAppsFragment $this) {
        return $this.getViewModel();
    }

    public static final WindowInsetsCompat applyAppsPadding(MockAppsFragment $this, ProgressListBinding $this_with, View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // For example, if listPadding resolves to 16 px and the bottom bar inset is 48 px, the
        // list gets 16 px top and 64 px bottom padding, with 0 left and right.
        int padding = FragmentKt.getDimensionPixelOffset($this, Dimens.listPadding);
        // The bottom padding also clears the bottom inset
        int bottomPadding = insets.bottom + padding;
        View appsList = $this_with.recyclerView;
        Intrinsics.checkNotNullExpressionValue(appsList, "appsRv");
        appsList.setPadding(0, padding, 0, bottomPadding);
        // Returning CONSUMED stops these insets from reaching child views, so only the list
        // padding accounts for the system bars.
        return WindowInsetsCompat.CONSUMED;
    }
}
