/*
 * Live collection view over a map's values: reads and clear go straight to the map, and removals
 * write through, falling back to key-based removal when the iterator cannot remove.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class MapValuesCollection extends AbstractCollection {
   final Map<Object, Object> map;
   public MapValuesCollection(Map map) {
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object value) {
      return this.map.containsValue(value);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new EntryTransformIterator(this.map.entrySet().iterator(), (byte) 0);
   }

   @Override
   public boolean remove(Object value) {
      try {
         return super.remove(value);
      } catch (UnsupportedOperationException e) {
         // The iterator cannot remove, so remove the first matching entry by its key.
         Iterator<Map.Entry<Object, Object>> iterator = this.map.entrySet().iterator();

         while (true) {
            if (!iterator.hasNext()) {
               return false;
            }

            Map.Entry<Object, Object> entry = iterator.next();
            if (SnapshotUtils.areEqual(value, entry.getValue())) {
               // Only the first matching entry is removed, even if several keys share the value;
               // returning at once means the entry iterator is never advanced after map.remove
               // changes the map.
               this.map.remove(entry.getKey());
               return true;
            }
         }
      }
   }

   @Override
   public boolean removeAll(Collection values) {
      try {
         // getClass rejects a null collection with NullPointerException before anything is
         // removed.
         values.getClass();
         boolean changed = super.removeAll(values);
         return changed;
      } catch (UnsupportedOperationException e) {
         // Keys are collected first and removed after the scan, so the map is not changed while
         // its entry set is being iterated. Example: {a=1, b=2, c=1} with values [1] collects {a,
         // c}, leaving {b=2}, and returns true.
         HashSet<Object> keys = new HashSet<>();
         Iterator<Map.Entry<Object, Object>> iterator = this.map.entrySet().iterator();

         while (true) {
            if (!iterator.hasNext()) {
               return this.map.keySet().removeAll(keys);
            }

            Map.Entry<Object, Object> entry = iterator.next();
            if (values.contains(entry.getValue())) {
               keys.add(entry.getKey());
            }
         }
      }
   }

   @Override
   public boolean retainAll(Collection values) {
      try {
         values.getClass();
         boolean changed = super.retainAll(values);
         return changed;
      } catch (UnsupportedOperationException e) {
         // Same scan as removeAll, but the collected keys are kept: {a=1, b=2, c=1} retaining [1]
         // leaves {a=1, c=1}.
         HashSet<Object> keys = new HashSet<>();
         Iterator<Map.Entry<Object, Object>> iterator = this.map.entrySet().iterator();

         while (true) {
            if (!iterator.hasNext()) {
               return this.map.keySet().retainAll(keys);
            }

            Map.Entry<Object, Object> entry = iterator.next();
            if (values.contains(entry.getValue())) {
               keys.add(entry.getKey());
            }
         }
      }
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
