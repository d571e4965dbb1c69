/*
 * Runnable that updates a tooltip popup in one of two ways. Kind 0 hides list selection in the
 * content view and asks for a new layout. Any other kind shows the popup again, but only when the
 * view is attached, holds more items than it has child views, and its child count is within
 * maxItems.
 */
package unnamed;

import android.view.View;

public final class PopupUpdateTask implements Runnable {

    public final byte kind;
    public final TooltipPopupState owner;

    public PopupUpdateTask(TooltipPopupState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TooltipPopupState tooltip = this.owner;
                ListContentView contentView = tooltip.contentView;
                // With no content view yet there is nothing to update, so the task returns
                // quietly.
                if (contentView != null) {
                    contentView.setListSelectionHidden(true);
                    contentView.requestLayout();
                    return;
                }
                return;
            }
            default: {
                TooltipPopupState tooltip = this.owner;
                View contentView = tooltip.contentView;
                if (contentView != null && contentView.isAttachedToWindow()
                        && tooltip.contentView.getCount() > tooltip.contentView.getChildCount()
                        && tooltip.contentView.getChildCount() <= tooltip.maxItems) {
                    tooltip.popupWindow.setInputMethodMode(2);
                    tooltip.show();
                    return;
                }
                return;
            }
        }
    }

}
