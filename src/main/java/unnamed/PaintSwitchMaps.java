/*
 * Builds int tables indexed by Paint enum ordinals for switch statements, setting each entry
 * inside its own NoSuchFieldError guard so a constant missing at runtime leaves that entry 0.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        int[] styleMap = new int[Paint.Style.values().length];
        try {
            // Only STROKE maps to 1; every other style stays 0.
            styleMap[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        int[] capMap = new int[Paint.Cap.values().length];
        try {
            capMap[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            capMap[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            capMap[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // the Style field holds the Paint.Style ordinals
        $SwitchMap$android$graphics$Paint$Style = styleMap;
        int[] joinMap = new int[Paint.Join.values().length];
        try {
            // MITER, BEVEL and ROUND map to cases 1, 2 and 3; any other join ordinal maps to 0.
            joinMap[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            joinMap[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            joinMap[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Join = joinMap;
    }
}
