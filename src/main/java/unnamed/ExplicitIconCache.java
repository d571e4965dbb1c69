/*
 * Builds a 24-by-24 vector icon named "Filled.Explicit" from two subpaths on first use. It stores
 * the icon in a static field and returns that same object on later calls.
 */
package unnamed;

public abstract class ExplicitIconCache {
    /**
     * Null until the first getExplicitIcon call completes; later calls return it without
     * rebuilding.
     */
    public static AppContainer cachedIcon;

    // Builds the "Filled.Explicit" icon on first use and caches it.
    public static final AppContainer getExplicitIcon() {
        AppContainer imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        DpUnitCompanion dpCompanion = DpUnit.companion;
        AppContainer.Builder builder = new AppContainer.Builder("Filled.Explicit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.defaultFillType;
        ColorConstants.companion.getClass();
        long fillColor = ColorConstants.defaultColor;
        DefaultShapeBrush defaultShapeBrush = new DefaultShapeBrush(fillColor, null);
        StrokeCapValues.companion.getClass();
        StrokeJoinMapping.companion.getClass();
        byte strokeJoin = StrokeJoinMapping.defaultStrokeJoin;
        VectorPathBuilder pathBuilder = new VectorPathBuilder();
        // First subpath: an 18-unit square from (3,3) to (21,21) whose corners are rounded by
        // relative curves of 2 units, traced from (19,3) leftward and back round to its start.
        pathBuilder.moveTo(19.0f, 3.0f);
        pathBuilder.lineTo(5.0f, 3.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(21.0f, 5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // Second subpath, traced from (15,9): a letter-E outline spanning x 9 to 15 and y 7 to 17,
        // with a 2-unit spine, three arms reaching 4 units past it, and 2-unit gaps between the
        // arms.
        pathBuilder.moveTo(15.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.lineTo(9.0f, 17.0f);
        pathBuilder.lineTo(9.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        // Both subpaths go in as a single path filled with the default colour brush.
        AppContainer.Builder.addPath(builder, pathBuilder.commands, defaultShapeBrush, 1.0f, strokeJoin, 1.0f);
        AppContainer icon = builder.build();
        cachedIcon = icon;
        return icon;
    }
}
