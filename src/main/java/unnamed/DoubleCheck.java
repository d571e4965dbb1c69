/*
 * Wraps a provider so its value is computed once and then cached, with a sentinel object marking
 * the not-yet-computed state. of() returns an existing wrapper as it is, so a provider is never
 * wrapped twice. get() reads the volatile instance, and only when it sees the sentinel does it
 * take the lock, call the delegate and publish the result.
 */
package unnamed;

import com.google.firebase.sessions.dagger.Lazy;
import com.google.firebase.sessions.dagger.internal.Provider;

public final class DoubleCheck implements Provider, Lazy {
   /**
    * Sentinel distinct from any real value, including null, so a null result is still cached.
    */
   public static final Object UNINITIALIZED;
   public volatile Provider delegate;
   public volatile Object instance;

   static {
      UNINITIALIZED = new Object();
   }

   public static Provider of(Provider provider) {
      // Throws NullPointerException at once for a null provider.
      provider.getClass();
      if(provider instanceof DoubleCheck) {
         return provider;
      }

      DoubleCheck doubleCheck = new DoubleCheck();
      doubleCheck.instance = UNINITIALIZED;
      doubleCheck.delegate = provider;
      return doubleCheck;
   }

   // Double-checked locking: the delegate runs at most once
   @Override
   public Object get() {
      Object result = this.instance;
      if(result == UNINITIALIZED) {
         synchronized(this) {
            result = this.instance;
            if(result == UNINITIALIZED) {
               result = this.delegate.get();
               // A recursive get() from inside the delegate may already have stored a value, and a
               // different one means the dependencies loop.
               Object current = this.instance;
               if(current != UNINITIALIZED && current != result) {
                  StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                  message.append(current);
                  message.append(" & ");
                  message.append(result);
                  message.append(". ");
                  message.append("This is likely due to a circular dependency.");
                  throw new IllegalStateException(message.toString());
               }

               this.instance = result;
               // Dropping the delegate lets it be garbage-collected once the value is cached.
               this.delegate = null;
            }
         }
      }

      return result;
   }
}
