/*
 * Maps each Visibility ordinal to a switch case number, filling PUBLIC, PROTECTED, PACKAGE_PRIVATE
 * and PRIVATE with 1 to 4 once, in the static initializer.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.description.modifier.Visibility;

public abstract class VisibilityOrdinalMap {
    // Maps each Visibility ordinal to its switch case index.
    public static final int[] $SwitchMap$org$assertj$core$internal$bytebuddy$description$modifier$Visibility = new int[Visibility.values().length];

    static {
        // Each assignment has its own guard, so a constant missing from the Visibility enum at run
        // time only leaves its slot at 0 and does not stop class initialization.
        try {
            $SwitchMap$org$assertj$core$internal$bytebuddy$description$modifier$Visibility[Visibility.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$assertj$core$internal$bytebuddy$description$modifier$Visibility[Visibility.PROTECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$assertj$core$internal$bytebuddy$description$modifier$Visibility[Visibility.PACKAGE_PRIVATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$assertj$core$internal$bytebuddy$description$modifier$Visibility[Visibility.PRIVATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
