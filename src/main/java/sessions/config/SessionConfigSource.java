package sessions.config;

import kotlin.Unit;
import fe.Continuation;
import ze.Duration;

/**
 * A source of session configuration values. A {@code null} value means this source does not set
 * it.
 */
public interface SessionConfigSource {

    /**
     * Whether sessions are enabled, or {@code null} when this source does not set it.
     */
    Boolean isSessionEnabled();

    /**
     * The sampling rate, or {@code null} when this source does not set it.
     */
    Double getSamplingRate();

    /**
     * The session restart timeout, or {@code null} when this source does not set it.
     */
    Duration getSessionRestartTimeout();

    /**
     * Suspending hook; the default implementation returns {@link Unit} at once.
     */
    Object suspendDefault(Continuation continuation);

    /**
     * Holds default method bodies; implementers delegate to it explicitly, as
     * ManifestSessionConfig does.
     */
    abstract class Defaults {
        public static Object suspendDefault(SessionConfigSource sessionConfigSource, Continuation continuation) {
            // Returns a value instead of suspending, so callers continue at once; the continuation
            // is never used.
            return Unit.INSTANCE;
        }
    }
}
