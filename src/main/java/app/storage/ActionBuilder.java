/*
 * Gathers an icon, a title string resource and an action string through setters; build resolves
 * the title through the context and pairs it with the PendingIntent that WindowParams.instance
 * returns for that action under request code 0.
 */
package app.storage;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBuilder {
   public int icon;
   public String action;
   public int titleRes;
   public final Context context;

   public final NotificationCompat.Action build() {
      PendingIntent intent = WindowParams.instance.getPendingIntent(context, 0, action);
      return new NotificationCompat.Action(icon, context.getString(titleRes), intent);
   }

   public final void setAction(String action) {
      Intrinsics.checkNotNullParameter(action, "<set-?>");
      this.action = action;
   }

   public final void setIcon(int icon) {
      this.icon = icon;
   }

   public final void setTitleRes(int titleRes) {
      this.titleRes = titleRes;
   }

   public ActionBuilder(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // Starts as an empty string rather than null, so build can run before setAction is called.
      action = "";
   }
}
