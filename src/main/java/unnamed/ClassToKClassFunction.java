/*
 * One-argument function that casts its input to Class and returns KotlinClasses.of for it; a null
 * input throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassToKClassFunction implements Function1 {
    public static final ClassToKClassFunction INSTANCE = new ClassToKClassFunction();

    @Override
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        cls.getClass();
        return KotlinClasses.of(cls);
    }
}
