package app.storage;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationBuilderKt {

   public static final Notification buildNotification(Context context, Function1 block) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(block, "block");
      NotificationBuilder builder = new NotificationBuilder(context);
      block.invoke(builder);
      return builder.build2();
   }

   public static final PendingIntent buildPendingIntent(Context context, Function1 block) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(block, "block");
      PendingIntentBuilder builder = new PendingIntentBuilder(context);
      block.invoke(builder);
      return builder.build();
   }
}
