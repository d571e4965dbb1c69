/*
 * Synchronized get-or-compute cache holding one value through a SoftReference, so the garbage
 * collector may clear it under memory pressure and the next call then recomputes it.
 */
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class SoftCache {
   public volatile SoftReference cachedValue = new SoftReference((Object)null);

   public final synchronized Object getOrCompute(Function0 computeValue) {
      Object value = this.cachedValue.get();
      Object result;
      if (value != null) {
         result = value;
      } else {
         // A null result is stored as an empty reference, so it is recomputed on every call.
         value = computeValue.invoke();
         this.cachedValue = new SoftReference(value);
         result = value;
      }

      return result;
   }
}
