/*
 * Mockito runner that forwards run, filter and getDescription unchanged to the wrapped
 * InternalRunner; the testClass argument is accepted but not kept.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runner.notification.RunNotifier;
import org.mockito.internal.runners.InternalRunner;

public class DelegatingRunner implements InternalRunner {
    public final InternalRunner delegate;

    public DelegatingRunner(InternalRunner delegate, Class<?> testClass) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void run(RunNotifier notifier) {
        delegate.run(notifier);
    }

    @Override
    public void filter(Filter filter) throws NoTestsRemainException {
        // A NoTestsRemainException thrown by the delegate propagates unchanged to the caller.
        delegate.filter(filter);
    }

    @Override
    public final Description getDescription() {
        return delegate.getDescription();
    }
}
