/*
 * Cancellation handler that disposes its held handle when invoked, whatever the cause; toString
 * shows the handle inside DisposeOnCancel[...].
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCancelHandler implements CancelHandler {
    public final DisposableHandle handle;

    public DisposeOnCancelHandler(DisposableHandle disposableHandle) {
        this.handle = disposableHandle;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.handle.dispose();
    }

    @Override
    public final String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
