/*
 * Maps a parameterized type to its actual type arguments and hands them to
 * ArgumentListFactory.asList. For example, Map<String, Integer> gives String and Integer.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

public class TypeArgumentsExtractor implements Function1 {
    public static final TypeArgumentsExtractor INSTANCE = new TypeArgumentsExtractor();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Input that is not a ParameterizedType throws ClassCastException, and a null input throws
        // NullPointerException at the check below.
        ParameterizedType parameterizedType = (ParameterizedType) obj;
        parameterizedType.getClass();
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        actualTypeArguments.getClass();
        return ArgumentListFactory.asList(actualTypeArguments);
    }
}
