package unnamed;

import org.junit.Ignore;

public class IgnoredTestRunnerBuilder extends TestRunnerBuilder {
    // Only classes annotated with @Ignore get a runner here.
    @Override
    public final DescribableBase createRunner(Class testClass) {
        // A null result means this builder declines the class, so callers must handle null.
        if (testClass.getAnnotation(Ignore.class) != null) {
            return new IgnoredTestRunner(testClass);
        }
        return null;
    }
}
