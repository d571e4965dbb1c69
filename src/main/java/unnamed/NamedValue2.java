/*
 * GrammarElement subclass carrying one name, passing null to its superclass.
 */
package unnamed;

public final class NamedValue2 extends GrammarElement {
   public final String name;

   public NamedValue2(String name) {
      super(null);
      this.name = name;
   }
}
