package kg.stark.designertools.ui.premium;

import androidx.lifecycle.Observer;

import ce.b_2;

import oe.Function1;

import pe.FunctionAdapter;
import pe.Intrinsics;

/**
 * Adapts a Function1 to a LiveData Observer. Every new value is passed straight to the wrapped
 * function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      Intrinsics.f(function, "function");
      this.function = function;
   }

   @Override
   public final b_2 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   /**
    * Equality and hash follow the wrapped function, so two wrappers around the same function count
    * as the same observer.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.a(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
