/*
 * Maps each WriteMode ordinal to a switch case number from 1 to 4. The array is sized from the
 * runtime enum, so any constant's ordinal indexes it.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        int[] ordinals = new int[WriteMode.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 when that constant is absent at runtime,
        // instead of failing class initialisation.
        try {
            ordinals[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = ordinals;
    }
}
