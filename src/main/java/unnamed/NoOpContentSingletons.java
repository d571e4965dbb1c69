/*
 * Builds, at class load, the composable lambda stored in lambda, wrapping a PreviewContentRenderer
 * of kind 18, and exposes one shared INSTANCE.
 */
package unnamed;

public final class NoOpContentSingletons {
    public static final NoOpContentSingletons INSTANCE = new NoOpContentSingletons();
    public static final androidx.compose.runtime.internal.a_2 lambda;

    static {
        PreviewContentRenderer content = new PreviewContentRenderer((byte)17);
        new androidx.compose.runtime.internal.a_2(-1163195098, false, content);
        PreviewContentRenderer previewRenderer = new PreviewContentRenderer((byte)18);
        lambda = new androidx.compose.runtime.internal.a_2(2086912010, false, previewRenderer);
    }
}
