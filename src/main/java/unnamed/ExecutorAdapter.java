/*
 * Lets several kinds of target act as an Executor: execute casts target according to the kind byte
 * and hands the Runnable to a method on that target. Kind 0 posts to an AndroidComposeView on
 * animation, and kinds 1 and 2 go through BundleUtils.postOrRun with a handler field. Kinds 3 to 5
 * call media session methods, and kind 6 wraps the command for another Executor. Any other kind
 * uses a HandlerWrapper's looper.
 */
package unnamed;

import android.os.Looper;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.MediaSessionStub;
import androidx.media3.session.SessionResult;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final byte kind;
    public final Object target;

    public ExecutorAdapter(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AndroidComposeView) target).postOnAnimation(command);
                return;
            case 1:
                androidx.media3.session.j service = (androidx.media3.session.j) target;
                int serviceFlag = androidx.media3.session.j.k;
                BundleUtils.postOrRun(service.h, command);
                return;
            case 2:
                BundleUtils.postOrRun(((androidx.media3.session.v0) target).d, command);
                return;
            case 3:
                MediaSessionImpl session = (MediaSessionImpl) target;
                SessionResult sessionResult = MediaSessionImpl.G;
                session.t(command);
                return;
            case 4:
                MediaSessionLegacyStub legacyStub = (MediaSessionLegacyStub) target;
                int legacyStubFlag = MediaSessionLegacyStub.C;
                legacyStub.K(command);
                return;
            case 5:
                MediaSessionStub serviceStub = (MediaSessionStub) target;
                int stubFlag = MediaSessionStub.u;
                serviceStub.I3(command);
                return;
            case 6:
                ((Executor) target).execute(new WrappedRunnable(command, (byte) 0));
                return;
            default:
                HandlerWrapper handler = ((androidx.media3.common.j) target).d;
                Looper myLooper = handler.f();
                Looper looper = Looper.myLooper();
                // Runs the command inline when the caller is already on the handler's looper, so
                // it finishes before execute returns. A call from any other thread hands it to
                // handler.j.
                if (myLooper == looper) {
                    command.run();
                    return;
                } else {
                    handler.j(command);
                    return;
                }
        }
    }
}
