package sessions.config;

import java.util.Map;

import fe.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspending fetch of configuration for the given parameters, with two result callbacks.
 */
public interface ConfigFetcher {
    /**
     * Suspending call resumed through the continuation; implementations decide which callback
     * receives the outcome.
     */
    Object fetch(
            Map params,
            Function2 onFailure,
            Function2 onSuccess,
            Continuation continuation);

}
