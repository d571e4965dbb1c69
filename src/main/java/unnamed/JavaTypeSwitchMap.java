/*
 * Maps a JavaType ordinal to a switch case number: BYTE_STRING gives 1, MESSAGE 2, STRING 3, and
 * any other constant 0.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.JavaType;

public abstract class JavaTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$crypto$tink$shaded$protobuf$JavaType = new int[JavaType.values().length];

    static {
        // Each store sits in its own NoSuchFieldError guard, so a constant absent at run time
        // skips only its own entry.
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$JavaType[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$JavaType[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$crypto$tink$shaded$protobuf$JavaType[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
