/*
 * Adapts four media handlers to Handler.Callback, with the byte mode deciding how to cast the
 * payload and which work a message triggers. Mode 0 flushes pending events from a listener set;
 * modes 1 and 2 act only on what value 1; the default mode routes what values 1 to 4 to four
 * separate calls.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.StuckPlayerDetector;
import androidx.media3.session.MediaControllerImplBase;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MediaHandlerCallback implements Handler.Callback {
    public final byte mode;
    public final Object payload;

    public MediaHandlerCallback(byte mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.mode) {
            case 0:
                ListenerSet listenerSet = (ListenerSet) this.payload;
                ListenerSet.IterationFinishedEvent iterationFinishedEvent = listenerSet.d;
                iterationFinishedEvent.getClass();
                // Each holder with d false and c true has its builder built into flags, gets a
                // fresh builder with c cleared, and then has those flags passed with holder.a to
                // B.
                for (ListenerSet.a_2 holder : (CopyOnWriteArraySet<ListenerSet.a_2>) listenerSet.e) {
                    if (!holder.d && holder.c) {
                        EventFlags flags = holder.b.build();
                        holder.b = new EventFlagsBuilder();
                        holder.c = false;
                        iterationFinishedEvent.B(holder.a, flags);
                    }
                    // Checked after every holder, so a true result stops the loop at once; the
                    // message is reported as handled either way.
                    if (listenerSet.c.d(1)) {
                        return true;
                    }
                }
                return true;
            case 1:
                MediaControllerImplBase.a_2 commandHandler = (MediaControllerImplBase.a_2) this.payload;
                int i = msg.what;
                // Other what values are ignored but still count as handled.
                if (i == 1) {
                    commandHandler.a();
                }
                return true;
            case 2:
                androidx.media3.session.f0.a_2 sessionHandler = (androidx.media3.session.f0.a_2) this.payload;
                if (msg.what == 1) {
                    androidx.media3.session.f0 session = sessionHandler.this$0;
                    session.l(false, session.n);
                }
                return true;
            default:
                StuckPlayerDetector stuckPlayerDetector = (StuckPlayerDetector) this.payload;
                switch (msg.what) {
                    case 1:
                        stuckPlayerDetector.g.a();
                        break;
                    case 2:
                        stuckPlayerDetector.h.a();
                        break;
                    case 3:
                        stuckPlayerDetector.i.a();
                        break;
                    case 4:
                        stuckPlayerDetector.j.a();
                        break;
                    default:
                        // Returning false leaves unknown what values unhandled, so Handler passes
                        // them on to its own handleMessage.
                        return false;
                }
        }
        return true;
    }
}
