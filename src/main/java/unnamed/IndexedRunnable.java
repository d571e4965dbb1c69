/*
 * Defers a one-int action to a later run() call. The kind byte chosen at construction selects
 * which target type the stored object is cast to, and which method receives the stored argument.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat$FontRequestCallback;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.MaterialCalendar;

public final class IndexedRunnable implements Runnable {
    public final int argument;
    public final byte kind;
    public final Object target;

    @Override
    public final void run() {
        byte b = this.kind;
        int i = this.argument;
        Object obj = this.target;
        // Kinds 0 to 4 map to fixed targets. Any other kind, including the 5 set by the second
        // constructor, treats the target as a Host and notifies its indexListener.
        switch (b) {
            case 0:
                FontsContractCompat$FontRequestCallback callback = (FontsContractCompat$FontRequestCallback) obj;
                callback.onTypefaceRequestFailed(i);
                return;
            case 1:
                ((MaterialCalendar) obj).j.smoothScrollToPosition(i);
                return;
            case 2:
                ((RecyclerHelper) obj).select(i);
                return;
            case 3:
                SystemForegroundService systemForegroundService = (SystemForegroundService) obj;
                systemForegroundService.d.cancel(i);
                return;
            case 4:
                ((Callback) obj).invoke(i);
                return;
            default:
                ((Host) obj).indexListener.onIndex(i);
                return;
        }
    }

    /**
     * The caller must pass a target whose type matches kind b, or run() fails with a
     * ClassCastException.
     */
    public IndexedRunnable(Object target, int i, byte b) {
        this.kind = b;
        this.target = target;
        this.argument = i;
    }

    /**
     * The owner argument is not stored. Only host and the index are kept, under kind 5.
     */
    public IndexedRunnable(Owner owner, Host host, int i) {
        this.kind = (byte) 5;
        this.target = host;
        this.argument = i;
    }
}
