/*
 * Adapts a SupportSubMenu to the platform SubMenu interface by forwarding each call to delegate,
 * the same object that is passed to the base wrapper. Setters return this wrapper rather than the
 * delegate's result, so chained calls stay on the wrapper type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public final class SubMenuWrapper extends BaseMenuWrapper implements SubMenu {

    public final SupportSubMenu delegate;

    public SubMenuWrapper(Context context, SupportSubMenu wrappedObject) {
        super(context, wrappedObject);
        this.delegate = wrappedObject;
    }

    @Override
    public final void clearHeader() {
        this.delegate.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        // The delegate's item goes through the base class's wrapMenuItem before it is returned, so
        // callers do not get the raw support item.
        return wrapMenuItem(this.delegate.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int i) {
        this.delegate.setHeaderIcon(i);
        // Returns this wrapper and ignores whatever the delegate's setter returns.
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int i) {
        this.delegate.setHeaderTitle(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.delegate.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.delegate.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.delegate.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setIcon(int i) {
        this.delegate.setIcon(i);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.delegate.setIcon(drawable);
        return this;
    }
}
