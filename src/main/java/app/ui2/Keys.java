/*
 * Singleton holding two constant string keys, reachable both as static fields and through instance
 * getters.
 */
package app.ui2;

public final class Keys {
    public static final Keys INSTANCE = new Keys();

    public static final String keyA = "KEY_A_PLACEHOLDER";

    public static final String keyB = "KEY_B_PLACEHOLDER";

    public final String getKeyA() {
        return keyA;
    }

    public final String getKeyB() {
        return keyB;
    }
}
