/*
 * Maps a Java Class to a new kotlin.reflect.jvm.internal.f wrapping it; the getClass call throws
 * NullPointerException on a null argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassToKClassMapper implements Function1 {
    public static final ClassToKClassMapper INSTANCE = new ClassToKClassMapper();

    @Override
    public final Object invoke(Object kClass) {
        Class cls = (Class) kClass;

        KClassCache cache = ClassCaches.CACHE;
        cls.getClass();
        return new kotlin.reflect.jvm.internal.f(cls);
    }
}
