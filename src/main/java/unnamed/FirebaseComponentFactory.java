/*
 * Builds a component from the container each time e is called, choosing by kind. Kind 0 builds a
 * heartbeat-info object. Any other kind passes the qualified key and the container to
 * FirebaseMessagingRegistrar.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final byte kind;
    public final Qualified qualified;

    public FirebaseComponentFactory(Qualified qualified, byte kind) {
        this.kind = kind;
        this.qualified = qualified;
    }

    @Override
    public final Object e(ComponentContainer container) {
        switch (kind) {
            case 0:
                // Dependencies are looked up in argument order: the Context, the app info's
                // instance key, the set of HeartBeatConsumer, a UserAgentPublisher provider, and
                // the Executor registered under qualified.
                return new com.google.firebase.heartbeatinfo.a_2((Context) container.get(Context.class), ((FirebaseAppInfo) container.get(FirebaseAppInfo.class)).getInstanceKey(), container.setOf(HeartBeatConsumer.class), container.getProvider(UserAgentPublisher.class), (Executor) container.getQualified(qualified));
            default:
                return FirebaseMessagingRegistrar.a(qualified, container);
        }
    }
}
