/*
 * Holds fixed dimension constants and two RetryPolicy builders that differ in their first number
 * and curve. slowSpec is built once at class load with 300, while fastSpec builds a new policy
 * with 200 on every call.
 */
package unnamed;

public abstract class DesignTokens {
    public static final RetryPolicy slowSpec;
    public static final float horizontalPadding = 12.0f;
    public static final float verticalPadding = 12.0f;
    public static final float largeSpacing = 20.0f;
    public static final float mediumSpacing = 16.0f;
    public static final float borderWidth = 1.5f;
    public static final float minHeight = 48.0f;

    static {
        DimensionCompanion dimensionCompanion = Dimensions.Companion;
        slowSpec = PolicyFactory.create$default(300, 0, DefaultBackoff.slowCurve, 2);
    }

    public static RetryPolicy fastSpec() {
        return PolicyFactory.create$default(200, 0, DefaultBackoff.fastCurve, 2);
    }
}
