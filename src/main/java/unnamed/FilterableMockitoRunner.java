/*
 * A JUnit runner that holds an InternalRunner built by RunnerFactory and delegates getDescription
 * to it. The public Class constructor uses DefaultListenerFactory wrapped in a DelegatingRunner,
 * while the nested ClassRunner uses StrictListenerFactory without that wrapper.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.junit.runner.Description;
import org.junit.runner.manipulation.Filterable;
import org.mockito.internal.runners.InternalRunner;

public class FilterableMockitoRunner extends BaseRunner implements Filterable {
    public static class ClassRunner extends FilterableMockitoRunner {
        public ClassRunner(Class<?> cls) throws InvocationTargetException {
            super(RunnerFactory.create(cls, new StrictListenerFactory((byte) 10)));
        }
    }

    public final InternalRunner runner;

    public FilterableMockitoRunner(Class<?> cls) throws InvocationTargetException {
        this(new DelegatingRunner(RunnerFactory.create(cls, new DefaultListenerFactory((byte) 10)), cls));
    }

    public FilterableMockitoRunner(InternalRunner internalRunner) {
        // Both constructor paths end here, and the field is final, so the runner is fixed after
        // construction.
        this.runner = internalRunner;
    }

    @Override
    public final Description getDescription() {
        return this.runner.getDescription();
    }
}
