/*
 * Shared base for popup list menus that also act as menu presenters and item-click listeners.
 * Subclasses supply the abstract one-letter setters, and the presenter callbacks answer with fixed
 * values. A static helper finds the widest adapter row, and item clicks are forwarded through the
 * list's adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class ListMenuPresenterBase implements ShowableListMenu, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    public abstract void o(View view);

    public abstract void p(boolean flag);

    public abstract void q(int value);

    public abstract void r(int value);

    public abstract void s(PopupWindow.OnDismissListener onDismissListener);

    public abstract void t(boolean flag);

    public abstract void u(int value);

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean h(androidx.appcompat.view.menu.h item) {
        return false;
    }

    @Override
    public final boolean d(androidx.appcompat.view.menu.h item) {
        return false;
    }

    /**
     * Measures every item of the adapter unconstrained and returns the widest one,
     * capped at {@code maxWidth}.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        // Spec mode 0 is UNSPECIFIED, so each row reports its natural width and height.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        View view = null;
        int itemType = 0;
        int maxMeasured = 0;
        FrameLayout measureParent = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A view is reused only for rows of the same view type, and a change of type drops it
            // so the adapter builds a fresh one.
            if (itemViewType != itemType) {
                itemType = itemViewType;
                view = null;
            }
            // One throwaway FrameLayout, created on the first row, serves as the parent for every
            // getView call.
            if (measureParent == null) {
                measureParent = new FrameLayout(context);
            }
            view = listAdapter.getView(position, view, measureParent);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            // The loop stops at the first row that is as wide as the cap, and an empty adapter
            // returns 0.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxMeasured) {
                maxMeasured = measuredWidth;
            }
        }
        return maxMeasured;
    }

    @Override
    public final void k(Context context, MenuBuilder menu) {
    }

    public void l(MenuBuilder menu) {
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item comes from the outer adapter, so header rows count in the position, while the
        // call goes to the wrapped adapter when headers are present. The last argument is 4 for a
        // CascadingMenuPopup and 0 otherwise.
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        (listAdapter instanceof HeaderViewListAdapter ? (androidx.appcompat.view.menu.f) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (androidx.appcompat.view.menu.f) listAdapter).a.q((MenuItem) listAdapter.getItem(position), this, !(this instanceof CascadingMenuPopup) ? 0 : 4);
    }
}
