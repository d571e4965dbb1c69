/*
 * Handles a menu click in one of two ways chosen by kind. Kind 0 passes the selected item's value
 * to the selection callback; any other kind launches a text classification's intent through a
 * PendingIntent. Both paths report the click as handled, and primary and secondary must hold the
 * types each branch casts them to.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public MenuItemClickHandler(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0: {
                SelectionConfig config = (SelectionConfig) primary;
                androidx.compose.foundation.text.contextmenu.internal.a_2.a_3 item = (androidx.compose.foundation.text.contextmenu.internal.a_2.a_3) secondary;
                config.onSelect.invoke(item.a);
               return true;
            }
            default: {
                Context context = (Context) primary;
                TextClassification classification = (TextClassification) secondary;
                String text = classification.getText();
                Intent intent = classification.getIntent();
                // The request code is the hash of the classified text, or 0 when there is no text,
                // so different texts get separate PendingIntents.
                IntentUtils.sendPendingIntent(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, intent, 201326592));
                return true;
            }
        }
    }

}
