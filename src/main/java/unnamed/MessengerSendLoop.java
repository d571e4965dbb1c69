/*
 * Sends queued requests over a Messenger one at a time for as long as the client's state is 2.
 * Under the client's lock, each request is polled, put into the pending map under its id and given
 * a timeout job. The Message is then built and sent outside the lock. It carries what, the id as
 * arg1, the client's messenger as replyTo, and a bundle holding the oneWay flag, the package name
 * and the request data.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessengerSendLoop implements Runnable {

    public final ServiceConnectionHandler client;

    public MessengerSendLoop(final ServiceConnectionHandler client) {
        this.client = client;
    }

    @Override
    public final void run() {
        while (true) {
            final ServiceConnectionHandler client = this.client;
            final PendingRequest request;

            synchronized (client) {
                // Requests are sent only in state 2; any other state ends the loop without
                // touching the queue.
                if (client.state != 2) {
                    return;
                }
                else if (client.queue.isEmpty()) {
                    // An empty queue closes the client before the loop returns.
                    client.close();
                    return;
                }
                request = (PendingRequest) client.queue.poll();
                client.pending.put(request.id, request);

                // The 30-second TimeoutTask is scheduled on the transport's executor, cast to
                // ScheduledExecutorService, while the lock is still held.
                final TimeoutTask job = new TimeoutTask(client, request);
                ((ScheduledExecutorService) client.transport.executor).schedule(
                        job, 30L, TimeUnit.SECONDS);
            }

            // 3 is Log.DEBUG, so the request is logged only when debug logging is enabled for this
            // tag.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                Log.d("MessengerIpcClient", "Sending ".concat(String.valueOf(request)));
            }

            final IpcTransport transport = client.transport;
            final Messenger messenger = client.messenger;
            final byte what = request.what;
            final Context context = (Context) transport.context;

            Message msg = Message.obtain();
            msg.what = what;
            msg.arg1 = request.id;
            msg.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            msg.setData(bundle);

            try {
                final TaggedPayload payloads = client.messengers;
                Messenger messenger1 = (Messenger) payloads.primary;
                // The primary messenger is used when it is set, and the wrapper's messenger is the
                // fallback. With neither set, an IllegalStateException escapes the loop.
                if (messenger1 != null) {
                    messenger1.send(msg);
                    continue;
                }
                MessengerWrapper wrapper = (MessengerWrapper) payloads.secondary;
                if (wrapper == null) {
                    throw new IllegalStateException("Both messengers are null");
                }
                Messenger messenger2 = wrapper.messenger;
                messenger2.send(msg);
            }
            catch (RemoteException e) {
                // A failed send disconnects with code 2 and the exception message; the loop then
                // checks the state again at the top.
                client.disconnect(2, e.getMessage());
            }
        }
    }
}
