/*
 * Reads the @DisableFragmentGetContextFix flag through an entry-point lookup on the app context;
 * more than one bound value fails the check, and no bound value yields true.
 */
package app.fragment;

import android.content.Context;

import util.Checks;

import java.util.Set;

import lookup.EntryPointLookup;

public abstract class FragmentContextFix {
    public static boolean isGetContextFixEnabled(Context appContext) {
        Set<Boolean> flagSet = EntryPointLookup.get(appContext, FlagSource.class).getFlags();
        Checks.check(flagSet.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // Without a bound flag the result defaults to true.
        return flagSet.isEmpty() ? true : flagSet.iterator().next();
    }

    public interface FlagSource {
        Set<Boolean> getFlags();
    }
}
