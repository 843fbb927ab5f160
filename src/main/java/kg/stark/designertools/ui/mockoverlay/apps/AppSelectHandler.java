/*
 * Adapts MockAppsViewModel.setAppSelected to a two-argument function so the apps adapter can
 * report selection changes. invoke casts the arguments to AppInfo and Boolean, forwards them to
 * the view model given at construction and returns Unit.
 */
package kg.stark.designertools.ui.mockoverlay.apps;

import app.model.AppInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to MockAppsViewModel.setAppSelected. The receiver is the view model passed at
 * construction.
 */
public final class AppSelectHandler extends FunctionReferenceImpl implements Function2 {

    public AppSelectHandler(Object receiver) {
        super(2, receiver, MockAppsViewModel.class, "setAppSelected", "setAppSelected(Lapp/model/AppInfo;Z)V", 0);
    }

    public final void selectApp(AppInfo app, boolean selected) {
        Intrinsics.checkNotNullParameter(app, "app");
        ((MockAppsViewModel)this.receiver).setAppSelected(app, selected);
    }

    /**
     * A null or non-Boolean second argument fails at the cast or at unboxing, and a null app fails
     * the check in selectApp.
     */
    @Override
    public Object invoke(Object app, Object selected) {
        this.selectApp((AppInfo)app, (Boolean)selected);
        return Unit.INSTANCE;
    }
}
