/*
 * Runs a test class by wrapping it in TestClassWrapper for the base runner.
 */
package unnamed;

import org.junit.runners.model.InvalidTestClassError;

public final class JUnitClassRunner extends BaseClassRunner {
   public JUnitClassRunner(Class<?> testClass) throws InvalidTestClassError {
      super(new TestClassWrapper(testClass));
   }
}
