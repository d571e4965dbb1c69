/*
 * Reaches Throwable's suppressed-exception methods through Method objects held in
 * ThrowableMethods. When the add method is null nothing happens, and when the get method is null
 * or returns null the result is an empty list. Any exception the reflective call throws is
 * rethrown as is.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

public class ThrowableAccess {

    public void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            Method addSuppressedMethod = ThrowableMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(throwable, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public List filterThrowables(Throwable throwable) {
        try {
            Method getSuppressedMethod = ThrowableMethods.getSuppressedMethod;
            if (getSuppressedMethod != null) {
                Object result = getSuppressedMethod.invoke(throwable);
                if (result != null) {
                    // The returned list is fixed-size and backed by the array from getSuppressed.
                    return Arrays.asList((Throwable[]) result);
                }
            }

            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any exception, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
