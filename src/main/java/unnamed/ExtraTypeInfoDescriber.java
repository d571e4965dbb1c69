/*
 * Turns Mockito argument matchers into NamedValue descriptions, one per matcher in list order,
 * choosing for type-aware matchers between a simple type name, a canonical type name or the plain
 * description, as the filter decides.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.mockito.ArgumentMatcher;
import org.mockito.internal.matchers.ContainsExtraTypeInfo;

public class ExtraTypeInfoDescriber {
   public static Iterator describeMatchers(List matchers, TypeInfoFilter filter) {
      LinkedList descriptions = new LinkedList();
      int index = 0;

      // index counts every matcher, typed or not, so needsTypeAt receives the matcher's position
      // in the list; an empty list yields an empty iterator.
      for (ArgumentMatcher matcher : (List<ArgumentMatcher>) matchers) {
         String canonicalName = "";
         String simpleName;
         if (matcher instanceof ContainsExtraTypeInfo) {
            ContainsExtraTypeInfo info = (ContainsExtraTypeInfo) matcher;
            Object wanted = info.getWanted();
            if (wanted != null) {
               simpleName = wanted.getClass().getSimpleName();
            } else {
               simpleName = "";
            }

            // Both names stay empty when the wanted value is null; getCanonicalName can itself
            // return null for local or anonymous classes.
            if (wanted != null) {
               canonicalName = wanted.getClass().getCanonicalName();
            }

            // Use the simple type name where asked, the full name where simple names clash.
            if (filter.needsTypeAt(index)) {
               descriptions.add(new NamedValue(info.toStringWithType(simpleName)));
            } else if (filter.hasNameClash(simpleName)) {
               descriptions.add(new NamedValue(info.toStringWithType(canonicalName)));
            } else {
               descriptions.add(new NamedValue(ObservableUtils.describe(matcher)));
            }
         } else {
            descriptions.add(new NamedValue(ObservableUtils.describe(matcher)));
         }

         ++index;
      }

      return descriptions.iterator();
   }
}
