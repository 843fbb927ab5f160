/*
 * MainActivityBase casts the activity component to this type to fill MainActivity's fields.
 */
package app.main;

import kg.stark.designertools.ui.main.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity annotatedMainActivity);
}
