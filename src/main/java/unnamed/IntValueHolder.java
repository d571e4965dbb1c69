/*
 * Keeps only the fourth of its nine int constructor arguments and discards the rest.
 */
package unnamed;

public final class IntValueHolder {
   public final int value;

   public IntValueHolder(int first, int second, int third, int value, int fifth, int sixth, int seventh, int eighth, int ninth) {
      this.value = value;
   }
}
