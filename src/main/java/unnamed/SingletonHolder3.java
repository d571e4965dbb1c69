/*
 * Holds one shared HeldValue, created when the class is initialised; the final field means it is
 * never replaced.
 */
package unnamed;

public abstract class SingletonHolder3 {
  public static final HeldValue instance = new HeldValue();
}
