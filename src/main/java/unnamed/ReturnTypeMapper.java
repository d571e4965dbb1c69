/*
 * Maps a reflected Method to the Kotlin class of its declared return type using
 * ClassReflection.kotlinClass.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public class ReturnTypeMapper implements Function1 {
    public static final ReturnTypeMapper instance = new ReturnTypeMapper();

    @Override
    public final Object invoke(Object obj) {
        return ClassReflection.kotlinClass(((Method) obj).getReturnType());
    }
}
