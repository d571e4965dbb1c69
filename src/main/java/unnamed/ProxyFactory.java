/*
 * Builds interface proxies whose calls are forwarded to an object that may come from another class
 * loader. newProxy makes a proxy implementing a single interface. DelegatingHandler finds the
 * same-named interface and method in the target's loader and calls it reflectively.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyFactory {
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        // A null handler gives no proxy; otherwise the proxy is defined in this class's loader and
        // cast to cls.
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    public static class DelegatingHandler implements InvocationHandler {
        public final Object target;

        public DelegatingHandler(Object target) {
            this.target = target;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == null) {
                return false;
            }
            Object delegate = this.target;
            // Handlers compare by their targets, and a handler also equals its own target, so
            // proxies over the same object match.
            return other instanceof DelegatingHandler ? delegate.equals(((DelegatingHandler) other).target) : delegate.equals(other);
        }

        @Override
        public final int hashCode() {
            return this.target.hashCode();
        }

        // Re-resolves the interface method in the target's class loader and calls it there.
        @Override // java.lang.reflect.InvocationHandler
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object delegate = this.target;
            ClassLoader classLoader = delegate.getClass().getClassLoader();
            try {
                return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(delegate, args);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown by the target so callers see the target's own
                // exception, not the reflection wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // Any other reflection failure, such as a missing class or method, is reported and
                // the call returns null.
                ParseLog.reportFailure(MessageFormatter.withPrefix(method, "Reflection failed for method "), e);
                return null;
            }
        }
    }
}
