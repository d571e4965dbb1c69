/*
 * Holds one Object reference in a final field set at construction.
 */
package unnamed;

public final class ValueHolder {
   public final Object value;

   public ValueHolder(Object value) {
      super();
      this.value = value;
   }

}
