/*
 * Wraps a Provider so that the delegate's get runs at most once, and every later call returns the
 * same cached object.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public class LazyProvider2 implements Provider {
   /**
    * A private sentinel marks the empty cache, so a null returned by the delegate still counts as
    * cached and is never fetched again.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Object instance;
   public volatile Provider provider;

   public LazyProvider2(Provider<Object> provider) {
      this.instance = UNINITIALIZED;
      this.provider = provider;
   }

   // double-checked lazy initialisation; the delegate is dropped once the value is cached
   @Override // com.google.firebase.inject.Provider
   public final Object get() {
      Object obj;
      Object obj2 = this.instance;
      Object obj3 = UNINITIALIZED;
      // Fast path: once the cache is filled, the method returns without taking the lock.
      if (obj2 != obj3) {
         return obj2;
      }
      synchronized (this) {
         obj = this.instance;
         // Checked again under the lock because another thread may have filled the cache between
         // the first read and entering the monitor.
         if (obj == obj3) {
            obj = this.provider.get();
            this.instance = obj;
            this.provider = null;
         }
      }
      return obj;
   }
}
