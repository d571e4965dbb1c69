/*
 * Serves as an RxJava Function whose byte mode picks its behaviour. Modes 0 and 1 apply a Kotlin
 * Function1 held in target. Any other mode reads target as a PublishNetworkObservingStrategy and
 * turns each new NetworkSnapshot into a Flowable of one or two snapshots, by comparing it with the
 * snapshot held in the strategy's config.
 */
package unnamed;

import android.net.NetworkInfo;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NetworkChangeMapper implements Function {
    public final byte mode;
    public final Object target;

    public NetworkChangeMapper(byte mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        byte mode = this.mode;
        Object function = this.target;
        switch (mode) {
            case 0: {
                return ((Function1) function).invoke(input);
            }
            case 1: {
                return ((Function1) function).invoke(input);
            }
            default: {
                NetworkSnapshot newState = (NetworkSnapshot) input;
                // The old snapshot is read from the strategy's config and is not updated here, so
                // each comparison is against whatever the strategy currently holds.
                NetworkSnapshot oldState = ((PublishNetworkObservingStrategy) function).config;
                boolean typeChanged = oldState.type != newState.type;
                boolean oldConnected = oldState.state == NetworkInfo.State.CONNECTED;
                boolean newDisconnected = newState.state == NetworkInfo.State.DISCONNECTED;
                // As an example, suppose the old snapshot has type A and is CONNECTED, and the new
                // one has type B, is DISCONNECTED and has a detailed state other than IDLE. The
                // result then emits new followed by old. If any of these four tests fails, only
                // the new snapshot is emitted.
                boolean newNotIdle = newState.detailedState != NetworkInfo.DetailedState.IDLE;
                // On a switch away from a connected network, emit the previous state after the new one
                Flowable<NetworkSnapshot> result = (typeChanged && oldConnected && newDisconnected && newNotIdle)
                        ? Flowable.fromArray(newState, oldState)
                        : Flowable.fromArray(newState);
                return result;
            }
        }
    }
}
