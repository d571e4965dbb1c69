/*
 * Dispatcher bound to a single reflective Method, offering two ways to call it. apply emits
 * bytecode through a visitor: it loads each proxy parameter, casts it where its type differs from
 * the target's, calls the target by an interface or virtual call, and returns the result. invoke
 * calls the method reflectively, treating the first array element as the receiver and the rest as
 * arguments. Equality and the hash code depend only on the bound method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.bytebuddy.utility.dispatcher.JavaDispatcher;

public final class MethodDispatcher implements JavaDispatcher.Dispatcher {
    /**
     * One shared empty array, so that calls with only a receiver do not allocate an argument
     * array.
     */
    public static final Object[] EMPTY_ARGS = new Object[0];
    public final Method method;

    public MethodDispatcher(Method method) {
        this.method = method;
    }

    @Override
    public final int apply(BytecodeVisitor visitor, Method proxyMethod) {
        Class[] parameterTypes = proxyMethod.getParameterTypes();
        Method target = this.method;
        Class[] targetParameterTypes = target.getParameterTypes();
        // Local slot 0 is left untouched, and parameters are loaded from slot 1 onward.
        int offset = 1;
        for (int index = 0; index < parameterTypes.length; index++) {
            TypeDescriptor type = TypeDescriptor.of(parameterTypes[index]);
            // 21 = ILOAD, adjusted to the parameter's type
            visitor.visitVarInsn(type.getOpcode(21), offset);
            // the first parameter is the receiver, the rest map onto the target's parameters
            if (parameterTypes[index] != (index == 0 ? target.getDeclaringClass() : targetParameterTypes[index - 1])) {
                // 192 = CHECKCAST
                visitor.visitTypeInsn(192, TypeDescriptor.getInternalName(index == 0 ? target.getDeclaringClass() : targetParameterTypes[index - 1]));
            }
            // long and double occupy two slots. For example, parameters (Object, long, int) load
            // from slots 1, 2 and 4, leaving offset at 5.
            offset += type.getSize();
        }
        // 185 = INVOKEINTERFACE, 182 = INVOKEVIRTUAL
        visitor.visitMethodInsn(target.getDeclaringClass().isInterface() ? 185 : 182, TypeDescriptor.getInternalName(target.getDeclaringClass()), target.getName(), TypeDescriptor.getMethodDescriptor(target),
                target.getDeclaringClass().isInterface());
        // 172 = IRETURN, adjusted to the return type
        visitor.visitInsn(TypeDescriptor.of(target.getReturnType()).getOpcode(172));
        // The returned size is the larger of the parameter slots and the return value's size. In
        // the example above it is max(4, 1) for an int return, which gives 4.
        return Math.max(offset - 1, TypeDescriptor.of(target.getReturnType()).getSize());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never compares equal.
        if (o == null || MethodDispatcher.class != o.getClass()) {
            return false;
        }
        return this.method.equals(((MethodDispatcher) o).method);
    }

    @Override
    public final int hashCode() {
        // Folds the class hash (times 31) into the method's hash, staying consistent with equals,
        // which also compares only the method.
        int classHash = MethodDispatcher.class.hashCode() * 31;
        return method.hashCode() + classHash;
    }

	@Override
	public final java.lang.Object invoke (java.lang.Object[] arguments) throws java.lang.IllegalAccessException, InvocationTargetException
	{
		java.lang.Object[] args;

		// The array must hold at least the receiver. A one-element array means a call with no
		// arguments and reuses the shared empty array.
		if (arguments.length == 1)
			args = EMPTY_ARGS;
		else
		{
			// The receiver is dropped, and for example {target, a, b} becomes {a, b}.
			int size = arguments.length - 1;
			args = new Object[size];

			java.lang.System.arraycopy(arguments, 1, args, 0, size);
		}

		return net.bytebuddy.utility.dispatcher.b.f.invoke(arguments[0], method, args);
	}
}
