/*
 * Predicate over exception classes, fixed to one thrown Throwable and one handler. Kind 0 asks
 * whether the tested class has a public method with the handler method's name and parameter types
 * that declares a supertype of the thrown exception. Other kinds defer to handler.matches.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Predicate;

public final class ExceptionMatcher
    implements Predicate {

    public ExceptionMatcher(ExceptionHandlerInfo handler, Throwable throwable, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.throwable = throwable;
    }

    @Override
    public final boolean test(Object parameter) {
        Class<?> exceptionClass = (Class<?>) parameter;
        switch (kind) {
            case 0:
                Method method = handler.method;
                try {
                    // getMethod also finds inherited public methods, and when none matches the
                    // catch below returns false; e.g. a method declaring IOException matches a
                    // thrown FileNotFoundException.
                    Method handlingMethod = exceptionClass.getMethod(method.getName(),
                        method.getParameterTypes());
                    Class<?> thrownClass = throwable.getClass();
                    // true when the handling method declares a supertype of the thrown exception
                    for (Class<?> declaredType : handlingMethod.getExceptionTypes()) {
                        if (declaredType.isAssignableFrom(thrownClass)) {
                            return true;
                        }
                    }
                    return false;
                } catch (NoSuchMethodException e) {
                    return false;
                }
            default:
                return handler.matches(exceptionClass, throwable);
        }
    }

    public final byte kind;
    public final ExceptionHandlerInfo handler;
    public final Throwable throwable;

}
