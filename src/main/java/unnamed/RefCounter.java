package unnamed;

import java.util.WeakHashMap;

public final class RefCounter {
   /**
    * Weak keys: an entry disappears once its key is otherwise unreachable, and release then
    * returns true for it.
    */
   public final WeakHashMap counts = new WeakHashMap<>();

   // Decrements the count for the key; true when it was the last reference or the key is not tracked.
   public final boolean release(Object key) {
      synchronized (counts) {
         Number count = (Integer) counts.get(key);
         boolean released = true;
         if (count != null) {
            int value = count.intValue();
            counts.put(key, value - 1);
            if (value != 1) {
               released = false;
            }
            return released;
         }
      }
      return true;
   }
}
