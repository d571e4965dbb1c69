/*
 * Overrides b and c of its base class; both use one pattern over the window held in field a, each
 * with its own numbers.
 */
package unnamed;

import android.view.Window;

public final class WindowLightBarController extends androidx.core.view.w {

    public WindowLightBarController(Window window, WindowInsetsControllerCompat2 windowInsetsController) {
        super(window, windowInsetsController);
    }

    // Light navigation bar appearance.
    @Override
    public final void b(boolean z) {
        if (z) {
            Window window = this.a;
            // Turning on clears one window flag and adds Integer.MIN_VALUE before calling f;
            // turning off only calls g and leaves the window flags as they were.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            f(16);
            return;
        }
        g(16);
    }

    // Light status bar appearance.
    @Override
    public final void c(boolean z) {
        if (z) {
            Window window = this.a;
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            f(8192);
            return;
        }
        g(8192);
    }
}
