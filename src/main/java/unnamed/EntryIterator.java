/*
 * Read-only iterator over another iterator: kind 0 returns the elements as they are, and any other
 * kind wraps each Map.Entry in an EntryWrapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator extends ReadOnlyIterator {

   public final byte kind;
   public final Iterator iterator;

   public EntryIterator(Iterator iterator, byte kind) {
      this.kind = kind;
      this.iterator = iterator;
   }

   @Override
   public final boolean hasNext() {
     switch(this.kind) {
       default:
         return iterator.hasNext();
       case 0:
         return iterator.hasNext();
     }
   }

   @Override
   public final Object next() {
     switch(this.kind) {
       default:
         // Throws ClassCastException for an element that is not an entry; a null one makes the
         // next line throw NullPointerException.
         Map.Entry next = (Map.Entry)iterator.next();
         next.getClass();
         return new EntryWrapper(next);
       case 0:
         return iterator.next();
     }
   }
}
