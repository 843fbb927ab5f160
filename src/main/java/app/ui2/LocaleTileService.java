/*
 * Quick Settings tile base that, before its base context is attached, gets a locale helper from
 * the Hilt application entry point and attaches the context produced by its wrapContext instead.
 */
package app.ui2;

import android.content.Context;
import android.service.quicksettings.TileService;

import dagger.hilt.android.EntryPointAccessors;

import injection.LocaleEntryPoint;

import localization.LocaleKtx;

public abstract class LocaleTileService extends TileService {
    public LocaleKtx locale;

    @Override
    public void attachBaseContext(Context base) {
        locale = ((LocaleEntryPoint)EntryPointAccessors.fromApplication(base, LocaleEntryPoint.class)).getLocaleKtx();
        super.attachBaseContext(locale.wrapContext(base));
    }
}
