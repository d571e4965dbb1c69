/*
 * Always-empty registry: lookups return null or an empty set, and store only null-checks its
 * arguments.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyTypeRegistry extends EntryStore {
   public static final int SIZE;

   static {
      SIZE = 0;
      new EmptyTypeRegistry();
   }

   @Override
   public TypeEntry resolve(TypeKey key, Map arguments) {
      // Throws for a null key; otherwise no entry is ever found.
      key.getClass();
      return null;
   }

   @Override
   public Set keysOf(TypeKey key) {
      key.getClass();
      return EmptySet.INSTANCE;
   }

   // Nothing is stored
   @Override
   public void store(TypeKey key, TypeEntry entry) {
      key.getClass();
      entry.getClass();
   }
}
