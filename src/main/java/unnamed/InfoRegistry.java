/*
 * Holds a shared set of InfoEntry objects and returns a read-only view of it while holding the
 * set's monitor.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class InfoRegistry {
   public static volatile InfoRegistry instance;
   private final Set<InfoEntry> infos = new HashSet<>();

   public final Set getInfos() {
      synchronized(this.infos) {
         return Collections.unmodifiableSet(this.infos);
      }
   }
}
