/*
 * Converts between lists of Bundles and other values by applying a caller-supplied Function to
 * each element, giving either an immutable list of results or a mutable ArrayList of Bundles.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class BundleFunctions {
   public static ImmutableList toImmutableBundleList(List bundles, Function function) {
      ImmutableList.Builder builder = ImmutableList.builder();

      // Indexed access keeps the input order, and a null element fails at the getClass call with
      // NullPointerException before the function ever sees it.
      for(int index = 0; index < bundles.size(); ++index) {
         Bundle bundle = (Bundle)bundles.get(index);
         bundle.getClass();
         builder.add(function.apply(bundle));
      }

      return builder.build();
   }

   public static ArrayList toBundleList(Collection items, Function function) {
      ArrayList bundles = new ArrayList(items.size());
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         bundles.add((Bundle)function.apply(item));
      }

      return bundles;
   }
}
