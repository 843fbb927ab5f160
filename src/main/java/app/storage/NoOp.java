package app.storage;

public abstract class NoOp {

   public static void noop() {
      // do nothing
   }

}
