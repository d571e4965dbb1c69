/*
 * Singleton function that maps a ParameterizedType to its owner type when that owner is itself
 * parameterized, and to null otherwise, such as for a top-level type. An argument that is not a
 * ParameterizedType throws ClassCastException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

public class OwnerTypeExtractor implements Function1 {
    public static final OwnerTypeExtractor INSTANCE = new OwnerTypeExtractor();

    @Override
    public final Object invoke(final Object o) {
        final ParameterizedType type = (ParameterizedType) o;
        type.getClass();
        final Type ownerType = type.getOwnerType();
        if (ownerType instanceof ParameterizedType) {
            return (ParameterizedType) ownerType;
        }
        return null;
    }
}
