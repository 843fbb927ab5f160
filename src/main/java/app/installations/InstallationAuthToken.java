/*
 * Abstract value type for an installation auth token: the token string, its creation time and its
 * expiry timestamp. Instances are put together through the abstract Builder that builder()
 * returns, which is an InstallationAuthTokenImpl.BuilderImpl.
 */
package app.installations;

public abstract class InstallationAuthToken {

    public static abstract class Builder {
        public abstract InstallationAuthToken build();

        public abstract Builder setAuthToken(String str);

        public abstract Builder setCreationTime(long j);

        public abstract Builder setTokenExpirationTimestamp(long j);
    }

    public abstract String getAuthToken();

    public abstract long getCreationTime();

    public abstract long getTokenExpirationTimestamp();

    public static Builder builder() {
        return new InstallationAuthTokenImpl.BuilderImpl();
    }
}
