/*
 * A stateless KeySets whose enabled, hidden and required key sets are all the shared Kotlin
 * EmptySet.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyKeySets extends KeySets {
   /**
    * Shared singleton: the class holds no state, so one instance serves every caller.
    */
   public static final EmptyKeySets INSTANCE = new EmptyKeySets();

   @Override // unnamed.KeySets
   public final Set getEnabledKeys() {
      return EmptySet.INSTANCE;
   }

   @Override // unnamed.KeySets
   public final Set getHiddenKeys() {
      return EmptySet.INSTANCE;
   }

   @Override // unnamed.KeySets
   public final Set getRequiredKeys() {
      return EmptySet.INSTANCE;
   }
}
