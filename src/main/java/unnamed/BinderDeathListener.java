/*
 * Acts as a binder death recipient and hands each remote-process death to BinderClient's static
 * handler, passing along the client it was built for.
 */
package unnamed;

import android.os.IBinder;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final BinderClient target;

    public BinderDeathListener(BinderClient target) {
        this.target = target;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        BinderClient.handleBinderDied(this.target);
    }
}
