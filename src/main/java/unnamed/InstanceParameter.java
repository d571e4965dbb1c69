/*
 * Describes the receiver-instance parameter of a Kotlin reflective callable. It reports kind
 * INSTANCE, index 0 and no name, along with a type built from the given class. Its three boolean
 * queries all return false.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.ReflectKCallable;

public final class InstanceParameter extends ReflectParameterBase {
    public final ReflectKCallable callable;
    public final ResolvedKType type;

    public InstanceParameter(ReflectKCallable<?> callable, KClass<?> classifier) {
        this.callable = callable;
        // The KType is derived once from the classifier at construction and then returned
        // unchanged by getType.
        this.type = kotlin.reflect.full.a_2.b(classifier);
    }

    // Always throws a NullPointerException.
    public final List getAnnotations() {
        throw null;
    }

    public final ReflectKCallable c() {
        return this.callable;
    }

    public final boolean f() {
        return false;
    }

    public final int getIndex() {
        // In Kotlin reflection the instance parameter comes first in a callable's parameter list,
        // hence index 0.
        return 0;
    }

    public final String getName() {
        // Kotlin reflection gives instance parameters no name, so this returns null.
        return null;
    }

    public final KType getType() {
        return this.type;
    }

    public final boolean G() {
        return false;
    }

    public final boolean h() {
        return false;
    }

    public final KParameter.Kind e() {
        return KParameter.Kind.INSTANCE;
    }
}
