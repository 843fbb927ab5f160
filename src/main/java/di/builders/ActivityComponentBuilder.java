/*
 * Builder contract: attachActivity takes an Activity and returns the builder, and build yields
 * components.ActivityComponent.
 */
package di.builders;

import android.app.Activity;

public interface ActivityComponentBuilder {

    components.ActivityComponent build();

    di.builders.ActivityComponentBuilder attachActivity(Activity activity);
}
