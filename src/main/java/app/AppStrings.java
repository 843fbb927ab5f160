/*
 * Exposes the native ad unit's string resource id as a mutable static int.
 */
package app;

import kg.stark.designertools.R;

/**
 * Strings the code reads by id. Not final, as in app.di.ViewIds.
 */
public abstract class AppStrings {
    public static int nativeAdUnitId = R.string.native_ad_unit_id;
}
