/*
 * Passes the remote binder, descriptor and byte unchanged to BinderProxy, adding nothing of its
 * own.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxy {
    public ServiceBinderProxy(IBinder remote, String interfaceDescriptor, byte kind) {
        super(remote, interfaceDescriptor, kind);
    }
}
