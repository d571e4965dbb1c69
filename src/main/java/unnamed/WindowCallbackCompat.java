/*
 * Static helpers that pass a typed action-mode start and a search request carrying a SearchEvent
 * straight to a Window.Callback, returning its result unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {
    public static ActionMode startActionMode(Window.Callback windowCallback, ActionMode.Callback callback, int type) {
        return windowCallback.onWindowStartingActionMode(callback, type);
    }

    public static boolean requestSearch(Window.Callback windowCallback, SearchEvent searchEvent) {
        return windowCallback.onSearchRequested(searchEvent);
    }
}
