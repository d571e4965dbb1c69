/*
 * Abstract holder whose static initializer sets value to 0 and calls hashCode on DefaultsLoader's
 * class object.
 */
package unnamed;

import org.assertj.core.api.InstanceOfAssertFactories;

public abstract class AssertionDefaults implements InstanceOfAssertFactories {
  @SuppressWarnings("unused")
  public static final int value;

  static {
    value = 0;
    DefaultsLoader.class.hashCode();
  }
}
