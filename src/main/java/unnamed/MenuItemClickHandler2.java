/*
 * Handles a menu item click by dispatching on kind to a target stored as Object. Kind 0 calls a
 * library fragment behavior's handler, kind 1 a settings fragment behavior's handler, and any
 * other kind sends a RemoteAction's pending intent through BlurFilters. Every branch returns true,
 * marking the click as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.MenuItem;

import com.global.core.behavioral.behaviors.LibraryFragmentBehavior;
import com.global.core.behavioral.behaviors.SettingsFragmentBehavior;

public final class MenuItemClickHandler2 implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    /**
     * Its type must match kind, or the cast throws ClassCastException when the item is clicked.
     */
    public final Object target;

    public MenuItemClickHandler2(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                LibraryFragmentBehavior behavior = (LibraryFragmentBehavior) target;
                // Dereferencing item makes a null item throw NullPointerException before the
                // behavior runs.
                item.getClass();
                behavior.handleMenuClick();
                return true;
            }
            case 1: {
                SettingsFragmentBehavior behavior2 = (SettingsFragmentBehavior) target;
                item.getClass();
                behavior2.handleMenuClick();
                return true;
            }
            default: {
                RemoteAction remoteAction = (RemoteAction) target;
                PendingIntent intent = remoteAction.getActionIntent();
                BlurFilters.sendPendingIntent(intent);
                return true;
            }
        }
    }
}
