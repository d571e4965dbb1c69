/*
 * Holds defaultFlags, set to zero; the static block also references Memory.class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants2 {
   public static final int defaultFlags;

   static {
      defaultFlags = 0;
      Class<Memory> memoryClass = Memory.class;
   }
}
