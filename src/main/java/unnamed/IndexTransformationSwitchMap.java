/*
 * Builds a table indexed by IndexTransformationType ordinal that maps Untransformed, Deletion,
 * Insertion and Replacement to 1 through 4, for use by switch statements.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.IndexTransformationType;

public abstract class IndexTransformationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$IndexTransformationType;

    static {
        // The array is sized from the enum at runtime. Any slot not filled below stays 0, which
        // matches no case label.
        int[] ordinals = new int[IndexTransformationType.values().length];
        // Catching NoSuchFieldError lets a missing constant leave its slot at 0 instead of failing
        // class initialisation.
        try {
            ordinals[IndexTransformationType.Untransformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IndexTransformationType.Deletion.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IndexTransformationType.Insertion.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IndexTransformationType.Replacement.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$IndexTransformationType = ordinals;
    }
}
