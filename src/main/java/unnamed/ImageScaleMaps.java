/*
 * Builds three tables once when the class loads, mapping the ordinals of coil's DataSource,
 * Android's ImageView.ScaleType and coil's Scale to case numbers starting at 1.
 */
package unnamed;

import android.widget.ImageView;

import coil.decode.DataSource;
import coil.size.Scale;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class ImageScaleMaps {
    public static final int[] $SwitchMap$coil$decode$DataSource;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;
    public static final int[] $SwitchMap$coil$size$Scale;

    static {
        // Each table is sized to the enum's full constant count, so unlisted constants keep 0,
        // which matches no numbered case.
        int[] dataSourceMap = new int[DataSource.values().length];
        // Catching NoSuchFieldError lets the class still load if a listed constant is absent from
        // the enum at run time; that entry is then simply skipped.
        try {
            dataSourceMap[DataSource.MEMORY_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataSourceMap[DataSource.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataSourceMap[DataSource.DISK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dataSourceMap[DataSource.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$decode$DataSource = dataSourceMap;
        // Only the three FIT types and CENTER_INSIDE get numbers; CENTER, CENTER_CROP, FIT_XY and
        // MATRIX stay 0.
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypeMap;
        int[] scaleMap = new int[Scale.values().length];
        try {
            scaleMap[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMap[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$size$Scale = scaleMap;
    }
}
