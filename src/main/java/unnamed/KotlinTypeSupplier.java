/*
 * Computes a result from the wrapped type on each invoke. It fetches the type's substitutor,
 * throws a NullPointerException if that is null, and passes it to the static e of the same class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class KotlinTypeSupplier implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.types.h type;

    public KotlinTypeSupplier(kotlin.reflect.jvm.internal.impl.types.h type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TypeSubstitutor substitutor = this.type.g();
        substitutor.getClass();
        return kotlin.reflect.jvm.internal.impl.types.h.e(substitutor);
    }
}
