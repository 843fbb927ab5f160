/*
 * Immutable holder for session settings plus cache bookkeeping; any field may be null to mean
 * unset. equals, hashCode and toString all cover the five fields, so two instances with the same
 * values are interchangeable in equality checks and as map keys.
 */
package sessions.config;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {

    public final Boolean sessionEnabled;

    public final Double sessionSamplingRate;

    public final Integer sessionRestartTimeout;

    public final Integer cacheDuration;

    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled,
                          Double sessionSamplingRate, Integer sessionRestartTimeout,
                          Integer cacheDuration, Long cacheUpdatedTime) {
        super();
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public final Integer getCacheDuration() {
        return cacheDuration;
    }

    public final Long getCacheUpdatedTime() {
        return cacheUpdatedTime;
    }

    public final Boolean getSessionEnabled() {
        return sessionEnabled;
    }

    public final Integer getSessionRestartTimeout() {
        return sessionRestartTimeout;
    }

    public final Double getSessionSamplingRate() {
        return sessionSamplingRate;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut before any field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigs)) {
            return false;
        } else {
            SessionConfigs that = (SessionConfigs) other;
            // Intrinsics.areEqual is null-safe: two nulls are equal, null against a value is not,
            // and otherwise equals decides. For the Double, that means NaN equals NaN while 0.0
            // and -0.0 differ.
            if (!Intrinsics.areEqual(this.sessionEnabled, that.sessionEnabled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionSamplingRate, that.sessionSamplingRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sessionRestartTimeout, that.sessionRestartTimeout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cacheDuration, that.cacheDuration)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cacheUpdatedTime, that.cacheUpdatedTime);
            }
        }
    }

    @Override
    public int hashCode() {
        Boolean sessionEnabled = this.sessionEnabled;
        // Standard 31-multiplier fold over the fields in declaration order, where null contributes
        // 0 and int overflow wraps. With every field null the result is 0. With only
        // cacheUpdatedTime = 5L it is 5. With only sessionEnabled = true it is 1231 * 31^4 =
        // 1136854351.
        int result = (sessionEnabled == null ? 0 : sessionEnabled.hashCode()) * 31;
        Double sessionSamplingRate = this.sessionSamplingRate;
        result = (result + (sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode())) * 31;
        Integer sessionRestartTimeout = this.sessionRestartTimeout;
        result = (result + (sessionRestartTimeout == null ? 0 : sessionRestartTimeout.hashCode())) * 31;
        Integer cacheDuration = this.cacheDuration;
        result = (result + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
        Long cacheUpdatedTime = this.cacheUpdatedTime;
        return result + (cacheUpdatedTime != null ? cacheUpdatedTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints null for unset fields and lists them in constructor parameter order.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" +
                this.sessionSamplingRate + ", sessionRestartTimeout=" +
                this.sessionRestartTimeout + ", cacheDuration=" +
                this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
