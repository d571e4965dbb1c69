/*
 * Singleton whose one method passes the given view to WindowInsetsHelper.clearInsets and does
 * nothing else.
 */
package unnamed;

import android.view.View;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    public final void hideView(View view) {
        WindowInsetsHelper.clearInsets(view);
    }
}
