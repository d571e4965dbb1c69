/*
 * Supplies a play-arrow vector icon with a 24-unit size and viewport, made of one closed
 * triangular path filled by a solid brush of ColorConstants.DEFAULT_COLOR.
 */
package unnamed;

public abstract class FilledIconHolder {
    /**
     * Null until the first getPlayArrow() call; it is filled by that call.
     */
    public static AppContainer playArrowIcon;

    // Builds the "Filled.PlayArrow" icon once and caches it.
    public static final AppContainer getPlayArrow() {
        AppContainer appContainer = playArrowIcon;
        if (appContainer != null) {
            return appContainer;
        }
        ColorScheme colorScheme = Dp.defaultScheme;
        AppContainer.Builder builder = new AppContainer.Builder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        ColorConstants.Companion.getClass();
        long color = ColorConstants.DEFAULT_COLOR;
        DefaultShapeBrush brush = new DefaultShapeBrush(color, null);
        SharedConfig.Companion.getClass();
        StrokeJoinMapping.Companion.getClass();
        byte strokeJoin = StrokeJoinMapping.BEVEL;
        PathBuilder pathBuilder = new PathBuilder();
        // Traces the triangle from (8,5) down 14 to (8,19), then right 11 and up 7 to (19,12), and
        // closing returns to (8,5).
        pathBuilder.moveTo(8.0f, 5.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.lineToRelative(11.0f, -7.0f);
        pathBuilder.close();
        AppContainer.Builder.addPath(builder, pathBuilder.nodes, brush, 1.0f, strokeJoin, 1.0f);
        AppContainer icon = builder.build();
        // Cached before returning so that later calls skip the rebuild.
        playArrowIcon = icon;
        return icon;
    }
}
