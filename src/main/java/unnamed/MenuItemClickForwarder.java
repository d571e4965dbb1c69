/*
 * Intercepts a menu item click, passes the item through the mapper and hands the mapped item to
 * the delegate, returning the delegate's result as the handled flag.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickForwarder implements MenuItem.OnMenuItemClickListener {
    public final MenuItemMapper mapper;
    public final MenuItem.OnMenuItemClickListener delegate;

    public MenuItemClickForwarder(MenuItemMapper mapper, MenuItem.OnMenuItemClickListener delegate) {
        this.mapper = mapper;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MenuItem mapped = mapper.mapItem(item);
        return delegate.onMenuItemClick(mapped);
    }
}
