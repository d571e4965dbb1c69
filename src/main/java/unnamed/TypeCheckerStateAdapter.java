/*
 * Supplies a TypeCheckerState hook that turns a Kotlin type marker into a rigid type: the marker
 * is unwrapped to a KType and converted with the stored converter.
 */
package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker;

public final class TypeCheckerStateAdapter extends TypeCheckerState.a_2.a_3 {
    public final KTypeConverter typeSystem;

    public TypeCheckerStateAdapter(KTypeConverter ts) {
        super();
        typeSystem = ts;
    }

    @Override
    public final RigidTypeMarker a(TypeCheckerState state, KotlinTypeMarker type) {
        // Both arguments must be non-null, and the final cast throws ClassCastException unless the
        // conversion yields a RigidKType.
        state.getClass();
        type.getClass();
        KType kType = (KType) TypeSystemAccess.INSTANCE.unwrap(type);
        KTypeConverter.Companion companion = KTypeConverter.Companion;
        return (RigidKType) typeSystem.convert(kType, null);
    }
}
