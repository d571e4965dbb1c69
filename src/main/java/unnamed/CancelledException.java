/*
 * Signal subtype with one shared CANCELLED instance built from the type string "cancelled".
 */
package unnamed;

public final class CancelledException extends Signal {
   public static final CancelledException CANCELLED = new CancelledException("cancelled");

   public CancelledException(String type) {
      super(type);
   }
}
