package unnamed;

/**
 * Holds one lazily built 24 by 24 vector icon named Filled.KeyboardArrowDown.
 */
public abstract class KeyboardArrowDownIcons {

    public static AppContainer cachedIcon;

    // Builds the icon on first use and caches it
    public static final AppContainer get() {
        // A non-null cache is returned without rebuilding.
        AppContainer container = cachedIcon;
        if (container != null) {
            return container;
        }
        DpCompanion dpCompanion = Dp.Companion;
        AppContainer.Builder builder = new AppContainer.Builder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.FILL_TYPE;
        ColorValue.Companion.getClass();
        long color = ColorValue.DEFAULT;
        SolidColorBrush fill = new SolidColorBrush(color, null);
        StrokeCapStyle.Companion.getClass();
        StrokeJoinStyle.Companion.getClass();
        byte strokeJoin = StrokeJoinStyle.DEFAULT;
        PathBuilder path = new PathBuilder();
        // Traced points: 7.41,8.59 to 12,13.17 to 16.59,8.59 to 18,10 to 12,16 to 6,10, then back
        // to 7.41,8.59. Together they form a downward chevron.
        path.moveTo(7.41f, 8.59f);
        path.lineTo(12.0f, 13.17f);
        path.lineToRelative(4.59f, -4.58f);
        path.lineTo(18.0f, 10.0f);
        path.lineToRelative(-6.0f, 6.0f);
        path.lineToRelative(-6.0f, -6.0f);
        path.lineToRelative(1.41f, -1.41f);
        path.close();
        // The path gets a solid fill of ColorValue.DEFAULT and the default stroke join.
        AppContainer.Builder.addPath(builder, path.nodes, fill, 1.0f, strokeJoin, 1.0f);
        return cachedIcon = builder.build();
    }
}
