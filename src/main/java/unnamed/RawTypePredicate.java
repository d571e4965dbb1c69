/*
 * A stateless predicate, shared through INSTANCE, that returns a Boolean telling whether a
 * KotlinType is a RawType; a null argument throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.RawType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class RawTypePredicate implements Function1 {
    public static final RawTypePredicate INSTANCE;

    static {
        INSTANCE = new RawTypePredicate();
    }

    @Override
    public final Object invoke(final Object o) {
        final KotlinType kotlinType = (KotlinType) o;
        kotlinType.getClass();
        return kotlinType instanceof RawType;
    }
}
