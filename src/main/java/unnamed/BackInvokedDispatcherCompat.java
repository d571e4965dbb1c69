/*
 * Wraps a platform OnBackInvokedDispatcher, fixing the base class's other two constructor
 * arguments to 0 and null.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedDispatcherCompat extends BaseBackInvokedDispatcher {

    public BackInvokedDispatcherCompat(OnBackInvokedDispatcher impl) {
        super(impl, 0, null);
    }
}
