/*
 * Holds one composable lambda built eagerly at class load around a ScreenPreviewInvoker with
 * selector 20. INSTANCE carries no state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EmptyPreviewSingletons {
    public static final EmptyPreviewSingletons INSTANCE = new EmptyPreviewSingletons();
    public static final ComposableLambdaImpl lambda1;

    static {
        ScreenPreviewInvoker invoker = new ScreenPreviewInvoker((byte) 20);
        lambda1 = new ComposableLambdaImpl(-1578637197, false, invoker);
    }
}
