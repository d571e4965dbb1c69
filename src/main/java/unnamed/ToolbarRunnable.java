/*
 * Performs one of two toolbar actions, chosen by kind, when run.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final byte kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Toolbar toolbar = this.toolbar;
                // Kind 0 reads toolbar.Q and, when both it and its b field are present, calls
                // collapseActionView on b; otherwise it does nothing.
                androidx.appcompat.widget.v presenter = toolbar.Q;
                androidx.appcompat.view.menu.h expandedItem = presenter == null ? null : presenter.b;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            default:
                // Every other kind calls toolbar.n().
                this.toolbar.n();
                return;
        }
    }
}
