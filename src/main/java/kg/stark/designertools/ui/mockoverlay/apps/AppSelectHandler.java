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

    public final void selectApp(AppInfo p0, boolean p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((MockAppsViewModel)this.receiver).setAppSelected(p0, p1);
    }

    @Override
    public Object invoke(Object app, Object selected) {
        // The Boolean is unboxed here, so a null selection flag throws NullPointerException.
        this.selectApp((AppInfo)app, (Boolean)selected);
        return Unit.INSTANCE;
    }
}
