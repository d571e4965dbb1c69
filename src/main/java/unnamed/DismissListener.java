/*
 * Marks the owning SearchDropdown as dismissed, stamps the dismissal time and hides it when the
 * dropdown closes.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final SearchDropdown owner;

    public DismissListener(SearchDropdown searchDropdown) {
        this.owner = searchDropdown;
    }

    @Override
    public final void onDismiss() {
        this.owner.dismissed = true;
        // The wall-clock milliseconds saved here let the owner tell how long ago the dropdown was
        // dismissed.
        this.owner.dismissedAt = System.currentTimeMillis();
        this.owner.setShowing(false);
    }
}
