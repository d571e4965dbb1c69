/*
 * Static constants only; DEFAULT_INSTANCE is built once, with null, when the class loads.
 */
package unnamed;

public abstract class ConfigConstants2 {
  public static final ConfigInstance DEFAULT_INSTANCE = new ConfigInstance(null);
  public static final boolean DEBUG_ENABLED = true;
  public static final byte DEFAULT_LEVEL = 2;
}
