/*
 * Lazily builds a 24-unit vector icon made of one filled path, a cross whose arm ends are rounded,
 * and caches it in a static field so later calls reuse it.
 */
package unnamed;

public abstract class ClearIcons {
    /**
     * Null until getClearIcon first runs; after that, every call returns this same instance.
     */
    public static AppContainer clearIcon;

    public static final AppContainer getClearIcon() {
        AppContainer appContainer = clearIcon;
        if (appContainer != null) {
            return appContainer;
        }
        ColorScheme colorScheme = Dp.Companion;
        // The four 24 values give the dimensions, and every path coordinate below lies within 0 to
        // 24.
        AppContainer.Builder builder = new AppContainer.Builder("Rounded.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
        int value = VectorDefaults.defaultFillType;
        ColorConstants.Companion.getClass();
        long color = ColorConstants.defaultColor;
        DefaultShapeBrush DefaultShapeBrush = new DefaultShapeBrush(color, null);
        SharedConfig.Companion.getClass();
        StrokeJoinMapping.Companion.getClass();
        byte strokeJoin = StrokeJoinMapping.defaultJoin;
        PathBuilder path = new PathBuilder();
        // The outline starts at the upper-right arm. Each curveToRelative rounds off the end of an
        // arm, and lineTo points such as (12, 10.59) and (13.41, 12) are the inner corners where
        // the arms meet around the center (12, 12).
        path.moveTo(18.3f, 5.71f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.lineTo(12.0f, 10.59f);
        path.lineTo(7.11f, 5.7f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.lineTo(10.59f, 12.0f);
        path.lineTo(5.7f, 16.89f);
        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.lineTo(12.0f, 13.41f);
        path.lineToRelative(4.89f, 4.89f);
        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
        path.lineTo(13.41f, 12.0f);
        path.lineToRelative(4.89f, -4.89f);
        path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f);
        path.close();
        // Adds the closed path with a solid brush in the default color; build then produces the
        // icon that gets cached.
        AppContainer.Builder.addPath(builder, path.commands, DefaultShapeBrush, 1.0f, strokeJoin, 1.0f);
        AppContainer c = builder.build();
        clearIcon = c;
        return c;
    }
}
