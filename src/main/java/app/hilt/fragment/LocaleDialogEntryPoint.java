/*
 * Injection entry point that HiltFragment casts its generated component to.
 */
package app.hilt.fragment;

import kg.stark.designertools.ui.locale.LocaleDialog;

public interface LocaleDialogEntryPoint {
    void injectLocaleDialog(LocaleDialog dialog);
}
