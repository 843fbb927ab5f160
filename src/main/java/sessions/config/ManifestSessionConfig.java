/*
 * Reads session settings from the application's manifest meta-data once, at construction, and
 * answers the three SessionConfigSource queries from that bundle. Each getter returns null when
 * its key is absent, so callers can tell an unset value from false, zero or a default. The suspend
 * hook delegates to the interface default.
 */
package sessions.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Objects;

import fe.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ze.Duration;
import ze.DurationKt;
import ze.DurationUnit;

/**
 * Implementation of {@link SessionConfigSource} that retrieves data from the application's
 * {@link ApplicationInfo#metaData}.
 */
public final class ManifestSessionConfig implements SessionConfigSource {

    public static final Companion Companion = new Companion(null);

    private static final String SAMPLING_RATE_KEY =
            "firebase_sessions_sampling_rate";
    private static final String SESSIONS_ENABLED_KEY =
            "firebase_sessions_enabled";
    private static final String SESSIONS_RESTART_TIMEOUT_KEY =
            "firebase_sessions_sessions_restart_timeout";

    public final Bundle metadata;

    public ManifestSessionConfig(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            ApplicationInfo app =
                    context
                            .getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = app.metaData;
            // An app without any meta-data entries gets a null bundle; substituting Bundle.EMPTY
            // lets every getter call containsKey without a null check.
            metadata = Objects.isNull(metaData) ? Bundle.EMPTY : metaData;
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    @Override()
    public Boolean isSessionEnabled() {
        // The key check matters because getBoolean returns false for a missing key, which would
        // hide the difference between unset and explicitly disabled.
        if (metadata.containsKey(SESSIONS_ENABLED_KEY)) {
            return Boolean.valueOf(metadata.getBoolean(SESSIONS_ENABLED_KEY));
        }
        return null;
    }

    @Override()
    public Object suspendDefault(Continuation continuation) {
        return SessionConfigSource.Defaults.suspendDefault(this, continuation);
    }

    @Override()
    public Duration getSessionRestartTimeout() {
        if (metadata.containsKey(SESSIONS_RESTART_TIMEOUT_KEY)) {
            // The int is taken as whole seconds, so 1800 becomes a 30-minute Duration.
            return Duration.g(DurationKt.o(metadata.getInt(SESSIONS_RESTART_TIMEOUT_KEY),
                    DurationUnit.SECONDS));
        }
        return null;
    }

    @Override()
    public Double getSamplingRate() {
        if (metadata.containsKey(SAMPLING_RATE_KEY)) {
            return Double.valueOf(metadata.getDouble(SAMPLING_RATE_KEY));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
