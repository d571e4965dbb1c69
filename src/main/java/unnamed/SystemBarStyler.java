/*
 * Styles the status and navigation bars. It lets the window draw behind them, picks each bar's
 * colour from its style, and sets the inset controller's appearance flags from the same two
 * booleans.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public class SystemBarStyler extends androidx.activity.b {
    @Override // androidx.activity.b
    public void b(androidx.activity.f statusBarStyle, androidx.activity.f navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Turning off decor fitting lets content extend under the system bars.
        ErrorReporter4.setDecorFitsSystemWindows(window, false);
        // When z is true the status bar takes style field b, otherwise field a. z2 makes the same
        // choice for the navigation bar.
        window.setStatusBarColor(z ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(z2 ? navigationBarStyle.b : navigationBarStyle.a);
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, view);
        // The controller flags are the inverse of the colour choices: b gets !z for the status bar
        // and a gets !z2 for the navigation bar.
        windowInsetsControllerCompat.b(!z);
        windowInsetsControllerCompat.a(!z2);
    }
}
