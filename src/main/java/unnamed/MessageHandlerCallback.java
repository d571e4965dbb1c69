/*
 * Dispatches Handler messages to one of three targets, picked by a kind byte fixed at
 * construction: a GifFrameState, an object from the Material snackbar package, or a
 * ClientSupervisor. Within each kind, message.what selects the action and message.obj carries the
 * item it applies to. The boolean result tells the Handler whether the message was consumed, and
 * unknown codes return false.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class MessageHandlerCallback implements Handler.Callback {
    public final byte kind;
    public final Object target;

    public MessageHandlerCallback(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        byte b = this.kind;
        int i = message.what;
        Object obj = this.target;
        boolean z = false;
        boolean z2 = true;
        switch (b) {
            case 0:
                GifFrameState gifFrameState = (GifFrameState) obj;
                if (i != 1) {
                    if (i == 2) {
                        // What 2 clears the target from the frame requests but still returns
                        // false; only what 1 reports the message as handled.
                        gifFrameState.frameRequests.clear((FrameResourceTarget) message.obj);
                    }
                    return z;
                }
                gifFrameState.onFrameReady((FrameResourceTarget) message.obj);
                return true;
            case 1:
                if (i != 0) {
                    return z;
                }
                final com.google.android.material.snackbar.d manager = (com.google.android.material.snackbar.d) obj;
                final SnackbarEntry entry = (SnackbarEntry) message.obj;
                // Under the lock on manager.a, manager.a(entry, 2) is called only if the entry is
                // the same object as manager.c or manager.d. A message for any other entry does
                // nothing but is still reported as handled.
                synchronized (manager.a) {
                    if (manager.c == entry || manager.d == entry) {
                        manager.a(entry, 2);
                    }
                }
                return true;
            default:
                ClientSupervisor supervisor = (ClientSupervisor) obj;
                // What 0 releases a connection that has no remaining clients. If it is still
                // bound, queued what-1 messages for its request are removed, the service is
                // unbound and the state is set to 2. The map entry is removed either way.
                if (i == 0) {
                    // Both branches read and change the connection map only while holding the
                    // map's own lock.
                    synchronized (supervisor.connections) {
                        ConnectionConfig config = (ConnectionConfig) message.obj;
                        ManagedConnection connection = (ManagedConnection) supervisor.connections.get(config);
                        if (connection != null && connection.hasNoConnections()) {
                            if (connection.bound) {
                                connection.owner.handler.removeMessages(1, connection.request);
                                ClientSupervisor owner = connection.owner;
                                owner.connectionTracker.unbindService(owner.appContext, connection);
                                connection.bound = false;
                                connection.state = 2;
                            }
                            supervisor.connections.remove(config);
                        }
                    }
                    return z2;
                }
                // z2 is reset so that any code other than 0 or 1 reports the message as unhandled.
                z2 = z;
                if (i != 1) {
                    return z2;
                }
                synchronized (supervisor.connections) {
                    ConnectionConfig config2 = (ConnectionConfig) message.obj;
                    ManagedConnection connection2 = (ManagedConnection) supervisor.connections.get(config2);
                    // Acts only on a connection in state 3. A missing connection or any other
                    // state does nothing, but the message is still reported as handled.
                    if (connection2 != null && connection2.state == 3) {
                        String valueOf = String.valueOf(config2);
                        // The Exception is created only to record a stack trace in the log and is
                        // never thrown. The builder capacity is the value length plus 47, which is
                        // the length of the fixed prefix text.
                        Log.e("GmsClientSupervisor", new StringBuilder(valueOf.length() + 47).append("Timeout waiting for ServiceConnection callback ").append(valueOf).toString(), new Exception());
                        ComponentName componentName = connection2.componentName;
                        // Falls back from the connection's component name to the config's. If both
                        // are null, it builds one from the package name with the class name
                        // unknown, so onServiceDisconnected always receives a non-null name.
                        if (componentName == null && (componentName = config2.componentName) == null) {
                            String str = config2.packageName;
                            Preconditions3.checkNotNull(str);
                            componentName = new ComponentName(str, "unknown");
                        }
                        connection2.onServiceDisconnected(componentName);
                    }
                }
                return true;
        }
    }
}
