/*
 * Adapts a state-save hook to a ResultCallback2: each Bundle passed to saveState is handed to the
 * stored callback.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BundleSaverWrapper extends BundleCallbackStub {
    public final byte mode;
    public final ResultCallback2 saver;

    /**
     * owner is only checked for null, throwing NullPointerException if it is missing; it is not
     * stored.
     */
    public BundleSaverWrapper(
        final ComponentOwner owner,
        final ResultCallback2 callback) {
        this.mode = (byte) 0;
        this.saver = callback;
        Objects.requireNonNull(owner);
        super();
    }

    /**
     * Unlike the two-argument constructor, this one does not check owner.
     */
    public BundleSaverWrapper(
        final ComponentOwner owner,
        final ResultCallback2 callback,
        final byte mode) {
        this.mode = mode;
        this.saver = callback;
        super();
    }

    @Override
    public final void saveState(final Bundle bundle) {
        // Every mode, including values other than 0 and 1, ends in the same onResult call, so mode
        // does not change the outcome.
        switch (this.mode) {
            case 0:
                this.saver.onResult(bundle);
                break;
            case 1:
                this.saver.onResult(bundle);
                break;
            default:
                this.saver.onResult(bundle);
                break;
        }
    }
}
