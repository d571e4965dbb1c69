/*
 * Forwards each toolbar menu click to owner.b.onMenuItemSelected with 0 as the first argument, and
 * returns that call's boolean as the listener's handled result.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final androidx.appcompat.app.e owner;

    public MenuItemClickListener(androidx.appcompat.app.e owner) {
        this.owner = owner;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return this.owner.b.onMenuItemSelected(0, menuItem);
    }
}
