/*
 * Returns the MockingProgress held by one shared ThreadLocalHolder2 built at class load, casting
 * what get() returns.
 */
package unnamed;

import org.mockito.internal.progress.MockingProgress;

public abstract class MockingProgressHolder {
   public static final ThreadLocalHolder2 threadProgress = new ThreadLocalHolder2((byte) 6);

   public static final MockingProgress getProgress() {
      return (MockingProgress) threadProgress.get();
   }
}
