/*
 * Holds one shared instance and two static composable lambda wrappers, each built with its own
 * fixed key, false and a PreviewContentRenderer of a different kind.
 */
package unnamed;

public final class ComposeLambdaHolder {
    public static final ComposeLambdaHolder instance = new ComposeLambdaHolder();

    /**
     * Built once when the class loads, so every reader gets this same wrapper object.
     */
    public static final androidx.compose.runtime.internal.a_2 primaryLambda =
            new androidx.compose.runtime.internal.a_2(954879418, false, new PreviewContentRenderer((byte) 19));

    public static final androidx.compose.runtime.internal.a_2 secondaryLambda =
            new androidx.compose.runtime.internal.a_2(1918065384, false, new PreviewContentRenderer((byte) 20));
}
