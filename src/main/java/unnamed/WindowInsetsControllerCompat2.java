package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

/**
 * Helper object to control the window insets.
 * <p>
 * On API 30 and higher the view-based constructor uses the {@link WindowInsetsController} based
 * implementation.
 */
public final class WindowInsetsControllerCompat2 {
    public final MultiTypeHolder impl;

    public WindowInsetsControllerCompat2(WindowInsetsController insetsController) {
        ImeInsetsController im = new ImeInsetsController((byte) 26, null);
        im.controller = insetsController;

        this.impl = im;

    }

    public WindowInsetsControllerCompat2(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            ImeInsetsController im = new ImeInsetsController((byte) 26, view);
            im.view = view;
            impl = im;
            return;
        }
        impl = new MultiTypeHolder((byte) 26, view);
    }

}
