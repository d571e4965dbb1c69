/*
 * Holds one shared ToggleFlag, built with false, exposed as DISABLED.
 */
package unnamed;

public abstract class DefaultFlags {
   public static final ToggleFlag DISABLED;
   
   static {
      DISABLED = new ToggleFlag(false);
   }
}
