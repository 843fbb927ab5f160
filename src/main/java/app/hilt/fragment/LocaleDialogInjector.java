/*
 * Static helper that stores a LocaleKtx delegate into a LocaleDialog's localeKtx field,
 * overwriting any earlier value.
 */
package app.hilt.fragment;

import localization.LocaleKtx;

import kg.stark.designertools.ui.locale.LocaleDialog;

public abstract class LocaleDialogInjector {
    public static void injectDelegate(LocaleDialog dialog, LocaleKtx delegate) {
        dialog.localeKtx = delegate;
    }
}
