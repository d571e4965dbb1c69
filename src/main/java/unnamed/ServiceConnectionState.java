/*
 * Tracks one service binding for a ServiceRequest and relays its ServiceConnection callbacks to
 * every registered connection. bindService builds the intent and binds through the owner's
 * tracker. On success it schedules a delayed message with what 1, keyed by the request, on the
 * owner's handler. Both connection callbacks cancel that message, record binder and component
 * name, and notify the map's values while holding the owner's lock. The state byte is 3 while
 * binding, 1 once connected, and 2 initially and after failure or disconnection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.internal.zzaf;
import com.google.android.gms.common.internal.zzr;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceConnectionState implements ServiceConnection, zzr {
    /**
     * Lookup and removal go by key, while callbacks are delivered to the values.
     */
    private final Map connections;
    public final ServiceRequest request;
    public final ServiceConnectionManager owner;
    public IBinder binder;
    public ComponentName componentName;
    public byte state;
    public boolean bound;

    public ServiceConnectionState(ServiceConnectionManager connectionManager, ServiceRequest request) {
        Objects.requireNonNull(connectionManager);
        this.owner = connectionManager;
        this.request = request;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void addConnection(GmsServiceConnection key, GmsServiceConnection value) {
        this.connections.put(key, value);
    }

    public final void removeConnection(ServiceConnection key) {
        this.connections.remove(key);
    }

    public final boolean hasConnection(ServiceConnection key) {
        return this.connections.containsKey(key);
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    public final BindResult bindService(String callingPackage, Executor executor) {
        Intent intent;
        try {
            intent = ServiceIntents.buildIntent(this.owner.context, this.request);
        } catch (zzaf e) {
            return e.zza;
        }
        this.state = 3;
        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
        // From API 31 the VM policy is loosened by permitUnsafeIntentLaunch for the bind call
        // only; the finally block restores the saved policy on every exit, including exceptions.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(StrictModeCompat.permitUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(oldPolicy)).build());
        }
        try {
            ServiceConnectionManager owner = this.owner;
            boolean bound = owner.tracker.bindService(owner.context, callingPackage, intent, this, 4225, executor);
            this.bound = bound;
            if (bound) {
                Message message = this.owner.handler.obtainMessage(1, this.request);
                ServiceConnectionManager timeoutOwner = this.owner;
                // Either connection callback removes this message. If neither arrives within
                // bindTimeoutMillis, the handler receives it with the request as its object.
                timeoutOwner.handler.sendMessageDelayed(message, timeoutOwner.bindTimeoutMillis);
                return BindResult.SUCCESS;
            } else {
                // A failed bind resets the state to 2 and undoes the binding, ignoring an
                // IllegalArgumentException from unbind, then reports result code 16.
                this.state = 2;
                try {
                    ServiceConnectionManager unbindOwner = this.owner;
                    unbindOwner.tracker.unbindService(unbindOwner.context, this);
                } catch (IllegalArgumentException ignored) {
                }
                return new BindResult(16);
            }
        } finally {
            StrictMode.setVmPolicy(oldPolicy);
        }
    }

    public final void onBindingDied(ComponentName componentName) {
        // A dead binding reaches the connections exactly as a disconnection does.
        onServiceDisconnected(componentName);
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.request);
            this.binder = service;
            this.componentName = name;
            // Callbacks run while the owner's lock is held, and the state becomes 1 only after
            // every callback returns normally.
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(name, service);
            }
            this.state = 1;
        }
    }

    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.request);
            this.binder = null;
            // The binder is cleared but the component name is still recorded.
            this.componentName = name;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }
}
