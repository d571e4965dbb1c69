/*
 * Holds one shared instance plus a cached composable lambda of kind 16, and its static block also
 * builds a kind-17 lambda.
 */
package unnamed;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static final androidx.compose.runtime.internal.a_2 cachedLambda = new androidx.compose.runtime.internal.a_2(-1216856915, false, new PreviewScreenContent((byte) 16));

    static {
        new androidx.compose.runtime.internal.a_2(-222041980, false, new PreviewScreenContent((byte) 17));
    }
}
