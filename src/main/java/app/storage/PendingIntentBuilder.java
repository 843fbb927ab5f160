/*
 * Holds a context, a request code and an action string; build asks WindowParams.instance for the
 * matching PendingIntent. action starts empty, and requestCode stays 0 unless the public field is
 * assigned directly.
 */
package app.storage;

import android.app.PendingIntent;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PendingIntentBuilder {
   public String action;
   public int requestCode;
   public final Context context;

   public final PendingIntent build() {
      return WindowParams.instance.getPendingIntent(context, requestCode, action);
   }

   public final void setAction(String action) {
      Intrinsics.checkNotNullParameter(action, "<set-?>");
      this.action = action;
   }


   public PendingIntentBuilder(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      action = "";
   }
}
