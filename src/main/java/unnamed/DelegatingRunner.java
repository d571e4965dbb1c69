package unnamed;

import org.junit.runner.Description;
import org.mockito.internal.runners.InternalRunner;

/**
 * Passes getDescription straight to the wrapped runner.
 */
public class DelegatingRunner implements InternalRunner {
    public final InternalRunner delegate;

    public DelegatingRunner(InternalRunner delegate, Class<?> testClass) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Description getDescription() {
        return delegate.getDescription();
    }
}
