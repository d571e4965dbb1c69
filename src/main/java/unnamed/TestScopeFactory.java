package unnamed;

/**
 * Builds a TestScopeHolder around a scheduler. Bit 1 of mask discards the argument. A missing
 * scheduler is replaced by the current one from MainDispatcherHolder, or else by a new one.
 */
public abstract class TestScopeFactory {
   
   public static TestScopeHolder createTestScope(kotlinx.coroutines.test.g scheduler, int mask) {
      if ((mask & 1) != 0) {
         scheduler = null;
      }

      if (scheduler == null) {
         MainDispatcherHolder.COMPANION.getClass();
         scheduler = MainDispatcherHolder.Companion.currentScheduler();
         if (scheduler == null) {
            scheduler = new kotlinx.coroutines.test.g();
         }
      }

      return new TestScopeHolder(scheduler, null);
   }
}
