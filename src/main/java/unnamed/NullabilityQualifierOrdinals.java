/*
 * Maps NullabilityQualifier ordinals to switch case numbers, NULLABLE to 1 and NOT_NULL to 2, with
 * every other slot 0. A switch over the enum then keeps working if its ordinals shift, and a
 * constant absent at runtime just leaves its slot at 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifierOrdinals {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

    static {
        int[] ordinals = new int[NullabilityQualifier.values().length];
        try {
            ordinals[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present in this runtime version
        }
        try {
            ordinals[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant not present in this runtime version
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = ordinals;
    }
}
