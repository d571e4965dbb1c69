/*
 * Runnable that applies a stored byte to a target, with kind choosing the target. Kind 0 passes
 * value to a ByteHandler; any other kind casts target to SideSheetBehavior and calls i with the
 * view taken from p, the value and false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ByteArgRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final byte value;

    @Override
    public final void run() {
        byte kind = this.kind;
        byte value = this.value;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                ((ByteHandler) target).handle(value);
                return;
            }
            default: {
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                final View view = (View) sideSheetBehavior.p.get();
                // When p yields no view the call is skipped and nothing happens.
                if (view != null) {
                    sideSheetBehavior.i(view, value, false);
                    return;
                }
                return;
            }
        }
    }

    public ByteArgRunnable(final Object o, int value, final byte kind) {
        this.kind = kind;
        this.target = o;
        // The int is narrowed to byte, so 200 is stored as -56.
        this.value = (byte) value;
    }
}
