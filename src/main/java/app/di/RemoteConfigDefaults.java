/*
 * Fills a shared, mutable HashMap once, as the class initializes, with a string default for each
 * of two Remote Config keys.
 */
package app.di;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app defaults of the Remote Config keys the app reads, used until a fetch activates others.
 */
public abstract class RemoteConfigDefaults {
    public static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put("pro_demo", "");
        DEFAULTS.put("pro_demo_thumbnail", "");
    }
}
