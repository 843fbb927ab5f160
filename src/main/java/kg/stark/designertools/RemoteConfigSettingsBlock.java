/*
 * Function object passed to remoteConfigSettings that sets the minimum fetch interval to three
 * hours, which TimeUnit converts to 10800 seconds. One INSTANCE is shared; invoke casts its
 * argument to the settings builder and returns Unit.
 */
package kg.stark.designertools;

import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsBlock extends Lambda implements Function1 {
    public static final RemoteConfigSettingsBlock INSTANCE = new RemoteConfigSettingsBlock();

    public RemoteConfigSettingsBlock() {
        super(1);
    }

    public final void configure(FirebaseRemoteConfigSettings.Builder settings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "settings");
        settings.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(3));
    }

    @Override
    public Object invoke(Object obj) {
        configure((FirebaseRemoteConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }
}
