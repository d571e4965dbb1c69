/*
 * A ByteBuddy Invoker that performs constructor and method calls directly through
 * java.lang.reflect. Exceptions from those calls propagate to the caller. The class holds no
 * state, so any two instances are equal and share one hash code.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.bytebuddy.utility.Invoker;

public final class ReflectiveInvoker implements Invoker {
    @Override
    public final Object a(Constructor constructor, Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        return constructor.newInstance(objArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class type = obj.getClass();
        return ReflectiveInvoker.class == type;
    }

    @Override
    public final Object invoke(Object target, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // The target may be null only for static methods. For instance methods, Method.invoke
        // throws NullPointerException.
        return method.invoke(target, objArr);
    }

    @Override
    public final int hashCode() {
        return ReflectiveInvoker.class.hashCode();
    }
}
