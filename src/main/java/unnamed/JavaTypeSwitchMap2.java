/*
 * Maps WireFormat.JavaType ordinals to switch labels: MESSAGE to 1, ENUM to 2, and every other
 * entry 0. Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
 * entry at 0 instead of failing class initialization.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class JavaTypeSwitchMap2 {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType = new int[WireFormat.JavaType.values().length];

    static {
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kotlin$reflect$jvm$internal$impl$protobuf$WireFormat$JavaType[WireFormat.JavaType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
