/*
 * Callable that builds a new function object on every call from the shared dependencies. Type 0
 * builds an EventLoggerFunction from the logger dependency, and every other type builds a
 * DependencyProviderFunction from the provider dependency.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final byte type;
    public final CallableDependencies dependencies;

    public ProviderCallable(CallableDependencies dependencies, byte type) {
        this.type = type;
        this.dependencies = dependencies;
    }

    @Override
    public final Object call() {
        byte type = this.type;
        CallableDependencies dependencies = this.dependencies;
        switch(type) {
            case 0: {
                return new EventLoggerFunction(dependencies.loggerDependency);
            }
            default: {
                return new DependencyProviderFunction(dependencies.providerDependency);
            }
        }
    }
}
