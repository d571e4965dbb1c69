/*
 * Holds shared defaults: a ConfigStore wrapping a DefaultPainterProvider, and a size computed once
 * from 48 by 48.
 */
package unnamed;

public abstract class FlagDefaults {
    public static final ConfigStore defaultPainter = new ConfigStore(new DefaultPainterProvider((byte) 1));

    public static final long defaultSize;

    static {
        DpUnit unusedDefault = Dp.DEFAULT;
        defaultSize = BlurFilters.sizeOf(48.0f, 48.0f);
    }
}
