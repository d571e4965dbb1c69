/*
 * Wraps a BufferedReader as a Kotlin Sequence; each iterator() call builds a fresh LineIterator
 * from this sequence, which keeps the reader.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class LineSequence implements Sequence {
   public final BufferedReader reader;

   public LineSequence(BufferedReader reader) {
      this.reader = reader;
   }

   @Override
   public final Iterator iterator() {
      return (Iterator)(new LineIterator(this));
   }
}
