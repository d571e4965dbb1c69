/*
 * Holds one shared ConfigStore, built when the class loads over a DefaultValueSupplier.
 */
package unnamed;

public abstract class DefaultConfigHolder {
   public static final ConfigStore defaultConfig = new ConfigStore(new DefaultValueSupplier((byte)17));
}
