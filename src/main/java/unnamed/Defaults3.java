/*
 * Shares one SizedContainer built with 0. createDefault builds a new one on each call.
 */
package unnamed;

public abstract class Defaults3 {

   public static final SizedContainer DEFAULT = new SizedContainer(0);

   public static final SizedContainer createDefault() {
      return new SizedContainer(0, 1, null);
   }
}
