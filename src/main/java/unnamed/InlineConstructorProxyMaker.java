/*
 * Holds the logger, the inline instrumentation and a map of constructor invocation handlers, all
 * given at construction. The static getConstructorHandlers returns that same map object, so
 * changes made through it are seen by this maker.
 */
package unnamed;

import io.mockk.proxy.MockKAgentLogger;
import io.mockk.proxy.MockKConstructorProxyMaker;
import io.mockk.proxy.MockKInvocationHandler;
import io.mockk.proxy.common.transformation.InlineInstrumentation;

import java.util.Map;

public final class InlineConstructorProxyMaker implements MockKConstructorProxyMaker {
    public final MockKAgentLogger logger;
    public final InlineInstrumentation instrumentation;
    /**
     * Private, and reachable from outside only through getConstructorHandlers.
     */
    private final Map<Object, MockKInvocationHandler> constructorHandlers;

    public InlineConstructorProxyMaker(MockKAgentLogger logger, InlineInstrumentation instrumentation, Map<Object, MockKInvocationHandler> constructorHandlers) {
        this.logger = logger;
        this.instrumentation = instrumentation;
        this.constructorHandlers = constructorHandlers;
    }

    public static final Map<Object, MockKInvocationHandler> getConstructorHandlers(InlineConstructorProxyMaker maker) {
        return maker.constructorHandlers;
    }
}
