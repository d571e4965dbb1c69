/*
 * Holds a RememberObserver together with a SlotAnchor. a returns the observer, while the anchor is
 * reachable only through the public slot field.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;

public class RememberObserverWrapper implements RememberObserverHolder {
    public final RememberObserver observer;
    public final SlotAnchor slot;

    public RememberObserverWrapper(RememberObserver rememberObserver, SlotAnchor slotAnchor) {
        this.observer = rememberObserver;
        this.slot = slotAnchor;
    }

    @Override
    public final RememberObserver a() {
        return this.observer;
    }
}
