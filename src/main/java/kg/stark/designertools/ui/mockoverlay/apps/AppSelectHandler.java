package kg.stark.designertools.ui.mockoverlay.apps;

import cd.AppInfo;

import ce.Unit;

import oe.Function2;

import pe.FunctionReferenceImpl;
import pe.Intrinsics;

/**
 * Bound reference to MockAppsViewModel.onAppSelectChange. The receiver is the view model passed at
 * construction.
 */
public final class AppSelectHandler extends FunctionReferenceImpl implements Function2 {

    public AppSelectHandler(Object receiver) {
        super(2, receiver, MockAppsViewModel.class, "onAppSelectChange", "onAppSelectChange(Lkg/stark/designertools/models/AppInfo;Z)V", 0);
    }

    public final void selectApp(AppInfo p0, boolean p1) {
        Intrinsics.f(p0, "p0");
        ((MockAppsViewModel)this.b).onAppSelectChange(p0, p1);
    }

    @Override
    public Object invoke(Object app, Object selected) {
        // The Boolean is unboxed here, so a null selection flag throws NullPointerException.
        this.selectApp((AppInfo)app, (Boolean)selected);
        return Unit.a;
    }
}
