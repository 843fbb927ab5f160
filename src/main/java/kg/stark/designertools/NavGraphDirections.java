/*
 * Builds NavDirections for two global actions; each holds only its action id and no arguments, so
 * navigate resolves the target from the graph.
 */
package kg.stark.designertools;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The navigation graph's global actions.
 */
public abstract class NavGraphDirections {
    public static NavDirections actionGlobalMore() {
        return new ActionOnlyNavDirections(R.id.action_global_more);
    }

    public static NavDirections actionGlobalLanguage() {
        return new ActionOnlyNavDirections(R.id.action_global_language);
    }
}
