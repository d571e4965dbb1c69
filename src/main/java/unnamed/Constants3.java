/*
 * Holds one int constant, DEFAULT, which the static initializer sets to 0.
 */
package unnamed;

public abstract class Constants3 {
   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      int base = BaseConstants.DEFAULT;
   }
}
