/*
 * Exposes an array as a Kotlin Sequence; each iterator call passes the same backing array to
 * ArrayIterators.wrapArray.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ArraySequence implements Sequence {
   public final Object[] elements;

   public ArraySequence(Object[] elements) {
      super();
      this.elements = elements;
   }

   @Override
   public final Iterator iterator() {
      return ArrayIterators.wrapArray(this.elements);
   }
}
