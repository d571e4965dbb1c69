/*
 * Builds the filled drag-handle vector icon on first use: a 24 by 24 image of two horizontal bars.
 * It keeps the icon in a static field, so later calls return the same instance.
 */
package unnamed;

public abstract class DragHandleIcons {
    public static AppContainer cachedDragHandle;

    // Builds the icon on first use and caches it.
    public static final AppContainer getDragHandle() {
        AppContainer appContainer = cachedDragHandle;
        if (appContainer != null) {
            return appContainer;
        }
        IconSet iconSet = Dp.defaults;
        AppContainer.Builder builder = new AppContainer.Builder("Filled.DragHandle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
        int i = VectorDefaults.fillType;
        ColorConstants.INSTANCE.getClass();
        long color = ColorConstants.defaultColor;
        DefaultShapeBrush defaultShapeBrush = new DefaultShapeBrush(color, null);
        SharedConfig.Companion.getClass();
        StrokeJoinMapping.Companion.getClass();
        byte b = StrokeJoinMapping.DEFAULT_JOIN;
        PathBuilder pathBuilder = new PathBuilder();
        // First bar: a rectangle 16 wide and 2 high, from x 4 to 20 and y 9 to 11, traced from the
        // right edge.
        pathBuilder.moveTo(20.0f, 9.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.close();
        // Second bar: the same size, from x 4 to 20 and y 13 to 15, traced from the left edge.
        pathBuilder.moveTo(4.0f, 15.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineTo(15.0f);
        pathBuilder.close();
        // Both bars go into a single path filled with the default color brush.
        AppContainer.Builder.addPath(builder, pathBuilder.nodes, defaultShapeBrush, 1.0f, b, 1.0f);
        AppContainer appContainerBuild = builder.build();
        // Storing the icon before returning makes every later call take the early return above.
        cachedDragHandle = appContainerBuild;
        return appContainerBuild;
    }
}
