package app.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsBuilder {
   public final List actions;
   public final Context context;

   public final void action(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      ActionBuilder builder = new ActionBuilder(context);
      block.invoke(builder);
      actions.add(builder.build());
   }

   public final List getActions() {
      return actions;
   }

   public ActionsBuilder(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      actions = new ArrayList();
   }
}
