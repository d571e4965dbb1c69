/*
 * Undoes the insets setup on a view when a composition effect ends. The host keeps a shared attach
 * count, and only the dispose that brings it to zero clears the view's insets listener, its insets
 * animation callback and the host's attach-state listener.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

public final class InsetsAnimationDisposable implements DisposableEffectResult {
    public final InsetsAnimationHost $owner$inlined;
    public final View $this_findViewTreeLifecycleOwner$inlined;

    public InsetsAnimationDisposable(InsetsAnimationHost insetsAnimationHost, View view) {
        this.$owner$inlined = insetsAnimationHost;
        this.$this_findViewTreeLifecycleOwner$inlined = view;
    }

    @Override
    public final void dispose() {
        InsetsAnimationHost insetsAnimationHost = this.$owner$inlined;
        // For example, with two effects sharing one host, the first dispose moves the count from 2
        // to 1 and leaves the view alone. The second moves it from 1 to 0 and clears everything.
        if (--insetsAnimationHost.attachCount == 0) {
            WeakHashMap weakHashMap = androidx.core.view.k.a;
            View view = this.$this_findViewTreeLifecycleOwner$inlined;
            ViewInsetsHelper.setInsetsListener(view, null);
            WindowInsetsAnimationCompat.a(view, null);
            view.removeOnAttachStateChangeListener(insetsAnimationHost.attachStateListener);
        }
    }
}
