/*
 * Joins a list of predicates into one that accepts an object only when every member accepts it,
 * testing in list order and stopping at the first rejection.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.datetime.internal.format.Predicate;

public final class CompositePredicate implements Predicate {

   private final List<Predicate<Object>> predicates;
   
   public CompositePredicate(List<? extends Predicate<Object>> predicates) {
      this.predicates = (List<Predicate<Object>>) (List) predicates;
   }

   // true only when every predicate accepts the object
   @Override
   public final boolean test(Object object) {
      List<Predicate<Object>> iterable = this.predicates;
      // An empty list accepts every object, which the loop below would also give.
      if (iterable.isEmpty()) {
         return true;
      }
      Iterator<Predicate<Object>> iterator = iterable.iterator();
      while (iterator.hasNext()) {
         if (!iterator.next().test(object)) {
            return false;
         }
      }
      return true;
   }
}
