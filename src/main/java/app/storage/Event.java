package app.storage;

/**
 * A class to wrap around a piece of data that can be consumed at most one time.
 */
public class Event<T> {
   public final T content;

   public boolean consumed;

   public Event(T content) {
      this.content = content;
   }

   // Returns the content on the first call only; later calls return null.
   public final T getContentIfNotHandled() {
      T result;
      if (consumed) {
         result = null;
      } else {
         consumed = true;
         result = content;
      }
      return result;
   }
}
