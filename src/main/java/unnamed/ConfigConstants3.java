/*
 * Shared constants: a zero start index and a default packed from 14.
 */
package unnamed;

public abstract class ConfigConstants3 {
   public static final int INITIAL_INDEX = 0;
   public static final long DEFAULT_VALUE = PackedValues.fromInt(14);
}
