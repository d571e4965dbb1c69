/*
 * Maps each FileWalkDirection ordinal to a switch case number, 1 for TOP_DOWN and 2 for BOTTOM_UP,
 * for switches over that enum.
 */
package unnamed;

import kotlin.io.FileWalkDirection;

public abstract class FileWalkDirectionMappings {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] mapping = new int[FileWalkDirection.values().length];

        // NoSuchFieldError is swallowed, so a constant missing at runtime leaves its slot at 0.
        try {
            mapping[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$io$FileWalkDirection = mapping;
    }
}
