/*
 * Attaches one throwable to another as a suppressed exception when the running SDK level is at
 * least KITKAT (API 19), and otherwise hands both to the superclass's own a. SdkVersion reads
 * Build.VERSION.SDK_INT once by reflection into a static field. A level that can't be read, or
 * isn't positive, is stored as null, and a null level passes every version check.
 */
package app.exception;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressingThrowable extends je.a_2 {

    @Override
    public void a(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");

        if (isAtLeastSdk(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception);
        } else super.a(cause, exception);
    }

    public final boolean isAtLeastSdk(int sdk) {
        Integer sdkInt = SdkVersion.sdkInt;
        // A null level passes, so on a runtime where the reflective lookup failed, addSuppressed
        // is used directly.
        return sdkInt == null || sdkInt >= sdk;
    }

    public static final class SdkVersion {
        public SdkVersion() {}

        public static final SdkVersion INSTANCE = new SdkVersion();

        public static final Integer sdkInt;

        static {
            sdkInt = extractSdkInt();
        }

        private static Integer extractSdkInt() {
            Integer sdkInt = null;
            try {
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Object value = versionClass.getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkInt = (Integer) value;
                }
            } catch (Throwable t) {
                // Ignore
            }
            // Zero and negative readings are treated the same as a failed lookup.
            if (sdkInt == null || sdkInt <= 0) {
                return null;
            }
            return sdkInt;
        }
    }

}
