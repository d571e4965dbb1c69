/*
 * Factory that answers every test class with a new JUnitClassRunner built for that class.
 */
package unnamed;

import org.junit.runners.model.InvalidTestClassError;

public class JUnitRunnerBuilder extends RunnerFactory {
    @Override
    public final DescribableBase createRunner(Class testClass) throws InvalidTestClassError {
        return new JUnitClassRunner(testClass);
    }
}
