/*
 * Reacts to each AppsState of the mock apps screen. Pending shows the progress indicator. Success
 * hides it and passes the loaded list to the fragment's view model through postApps. Failure only
 * hides it.
 */
package kg.stark.designertools.ui.mockoverlay.apps;

import app.model.AppsState;
import app.model.FailureState;
import app.model.ImagePending;
import app.model.ImageSuccess;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.ProgressListBinding;

public final class UiStateHandler extends Lambda implements Function1 {

    public final ProgressListBinding $this_with;
    public final MockAppsFragment this$0;

    public UiStateHandler(ProgressListBinding binding, MockAppsFragment fragment) {
        super(1);
        this.$this_with = binding;
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object value) {
        this.handleState((AppsState)value);
        return Unit.INSTANCE;
    }

    /**
     * Any other state, including null, matches no branch and leaves the indicator as it was.
     */
    public final void handleState(AppsState state) {
        if (state instanceof ImagePending) {
            this.$this_with.progressIndicator.show();
        } else if (state instanceof ImageSuccess) {
            this.$this_with.progressIndicator.hide();
            MockAppsViewModel vm = MockAppsFragment.obtainViewModel(this.this$0);
            ImageSuccess data = (ImageSuccess)state;
            // getData is cast to List without a check, so a success carrying another type throws
            // ClassCastException here.
            vm.postApps((List)data.getData());
        } else if (state instanceof FailureState) {
            this.$this_with.progressIndicator.hide();
        }

    }
}
