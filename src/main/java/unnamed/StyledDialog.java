/*
 * Dialog subclass that passes the context and theme id straight to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class StyledDialog extends Dialog {
    public StyledDialog(Context context, int i) {
        super(context, i);
    }
}
