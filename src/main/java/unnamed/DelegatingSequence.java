/*
 * Wraps another Kotlin sequence; each iterator call builds a new SequenceIterator over this
 * wrapper, whose source field stays public.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DelegatingSequence implements Sequence {
   public final Sequence source;

   public DelegatingSequence(Sequence<Object> source) {
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      return new SequenceIterator(this);
   }
}
