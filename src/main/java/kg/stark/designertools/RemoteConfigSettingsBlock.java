package kg.stark.designertools;

import ce.p_2;

import hb.k_2;

import java.util.concurrent.TimeUnit;

import oe.l_2;

import pe.m_2;

/**
 * Singleton settings block. invoke adapts the untyped call to configure.
 */
public final class RemoteConfigSettingsBlock extends m_2 implements l_2 {
    public static final RemoteConfigSettingsBlock INSTANCE = new RemoteConfigSettingsBlock();

    public RemoteConfigSettingsBlock() {
        super(1);
    }

    public final void configure(k_2.b_2 $this$remoteConfigSettings) {
        pe.l_2.f($this$remoteConfigSettings, "$this$remoteConfigSettings");
        // The value passed is 3 hours in seconds: 10,800.
        $this$remoteConfigSettings.d(TimeUnit.HOURS.toSeconds(3));
    }

    @Override
    public Object invoke(Object obj) {
        configure((k_2.b_2) obj);
        return p_2.a;
    }
}
