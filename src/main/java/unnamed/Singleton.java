/*
 * Holds one shared instance created at class load; its mutable next field starts as null.
 */
package unnamed;

public final class Singleton {
   public static final Singleton INSTANCE = new Singleton();
   public Singleton next;
}
