/*
 * Read-only list view over the groups of the wrapped match, using its group(index) and
 * groupCount() calls. The size is groupCount() + 1, so a pattern with 2 groups gives a list of
 * size 3, from index 0 to 2.
 */
package unnamed;

public final class MatchGroupList extends AbstractReadOnlyList {
   public final kotlin.text.b matchResult;

   public MatchGroupList(kotlin.text.b matchResult) {
      super(0);
      this.matchResult = matchResult;
   }

   @Override
   public final boolean contains(Object element) {
      boolean result;
      // Only String elements can be present. Any other type gives false here, and -1 in indexOf
      // and lastIndexOf, without searching.
      if (element instanceof String) {
         result = super.contains((String)element);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object get(int index) {
      String group = this.matchResult.a.group(index);
      Object result;
      // A null group comes back as an empty string, so it cannot be told apart from a group that
      // matched empty text.
      if (group != null) {
         result = group;
      } else {
         result = "";
      }

      return result;
   }

   @Override
   public final int getSize() {
      return this.matchResult.a.groupCount() + 1;
   }

   @Override
   public final int indexOf(Object element) {
      int result;
      if (element instanceof String) {
         result = super.indexOf((String)element);
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final int lastIndexOf(Object element) {
      int result;
      if (element instanceof String) {
         result = super.lastIndexOf((String)element);
      } else {
         result = -1;
      }

      return result;
   }
}
