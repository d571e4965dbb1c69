/*
 * Holds one Context reference, fixed when the object is constructed.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
