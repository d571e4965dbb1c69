/*
 * Holds a coroutine scope, a message handler, a channel created with capacity Integer.MAX_VALUE
 * and a Gate starting at 0, and ties the scope's Job, when there is one, to a handler built from
 * the cancel and undelivered callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ChannelActor {

    public final CoroutineScope scope;
    public final kotlinx.coroutines.channels.b channel;
    public final Gate gate;
    public final Function2 handler;

    public ChannelActor(CoroutineScope scope, Function1<? super Throwable, Unit> onCancel,
            Function2<Object, ? super Throwable, Unit> onUndelivered,
            Function2<Object, ? super Continuation<? super Unit>, ? extends Object> handler) {
        int capacity = Integer.MAX_VALUE;
        // The getClass calls throw NullPointerException at construction if any argument is null.
        scope.getClass();
        onCancel.getClass();
        onUndelivered.getClass();
        handler.getClass();
        this.scope = scope;
        this.handler = handler;
        this.channel = ChannelFactory.create(capacity, 6, null);
        this.gate = new Gate(0);
        // A scope whose context has no Job skips this step, so onCancel and onUndelivered are then
        // checked for null but never passed on.
        Job job = (Job) scope.getCoroutineContext().get(JobKey.INSTANCE);
        if (job != null) {
            job.z(new CancelHandler2(onCancel, this, onUndelivered, (byte) 18));
        }
    }
}
