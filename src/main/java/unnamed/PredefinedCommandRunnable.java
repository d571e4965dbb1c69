/*
 * Runs a custom session command sent by a controller identified by its binder, treating it as a
 * predefined command. Requests from unknown controllers, or from controllers that fail h, are
 * dropped without a reply. A failed conversion replies with -3, and an unsupported command replies
 * with -6. A predefined command that has its own session command, which must be code 40010, goes
 * through E3. Otherwise the command is routed to H3, to a MediaItem dispatch for code 31, or to a
 * generic J3, and then d is called for the controller.
 */
package unnamed;

import android.os.IBinder;

import androidx.media3.session.ConnectedControllersManager;
import androidx.media3.session.IMediaController;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionStub;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;

public final class PredefinedCommandRunnable implements Runnable {
    public final MediaSessionStub stub;
    public final IBinder controllerBinder;
    public final SessionCommand command;
    public final MediaSessionImpl session;
    /**
     * Passed unchanged to every reply and dispatch call made for this request.
     */
    public final int sequence;
    public final IMediaController controller;

    public PredefinedCommandRunnable(MediaSessionStub mediaSessionStub, IBinder iBinder, SessionCommand sessionCommand, MediaSessionImpl mediaSessionImpl, int i, IMediaController iMediaController) {
        stub = mediaSessionStub;
        controllerBinder = iBinder;
        command = sessionCommand;
        session = mediaSessionImpl;
        sequence = i;
        controller = iMediaController;
    }

    @Override
    public final void run() {
        SessionCommand sessionCommand = command;
        String str = sessionCommand.b;
        MediaSessionImpl mediaSessionImpl = session;
        int i = sequence;
        int i2 = MediaSessionStub.u;
        MediaSessionStub mediaSessionStub = stub;
        ConnectedControllersManager connectedControllersManager = mediaSessionStub.j;
        androidx.media3.session.w0 controllerInfo = connectedControllersManager.f(controllerBinder);
        // Returns silently: neither a reply nor d is sent for unknown or rejected controllers.
        if (controllerInfo == null || !connectedControllersManager.h(controllerInfo)) {
            return;
        }
        PredefinedCommand predefined;
        try {
            predefined = PredefinedCommand.fromSessionCommand(sessionCommand);
        } catch (RuntimeException e) {
            CollectionArrays.warnWithError("MediaSessionStub", "Failed to convert predefined custom command: " + str, e);
            // Conversion failed, so the controller receives result -3 and nothing runs.
            MediaSessionStub.N3(mediaSessionImpl, controllerInfo, i, new SessionResult(-3));
            return;
        }
        Object obj = predefined.argument;
        int i3 = predefined.commandCode;
        if (!predefined.isSupported()) {
            CollectionArrays.warn("MediaSessionStub", "Can't execute predefined custom command: " + str);
            MediaSessionStub.N3(mediaSessionImpl, controllerInfo, i, new SessionResult(-6));
            return;
        }
        SessionCommand sessionCommand2 = predefined.sessionCommand;
        if (sessionCommand2 != null) {
            // Throws if the carried command's code is not 40010. This path returns before d is
            // called.
            SharedUtils.checkStateOnly(sessionCommand2.a == 40010);
            mediaSessionStub.E3(controller, i, null, 40010, new androidx.media3.session.a2(new androidx.media3.session.i0((byte) 8, predefined), (byte) 1));
            return;
        }
        // z selects H3, and only code 1 can set it. With no argument, z is true only when
        // playWhenReady is false; with an argument, z is that Boolean. For example, code 1 with a
        // null argument and playWhenReady true gives false, so the request falls through to the
        // generic J3 branch.
        boolean z = true;
        // y() is called before the player state v is read, and that order is kept.
        mediaSessionImpl.y();
        MediaPlayerState mediaPlayerState = mediaSessionImpl.v;
        if (i3 != 1) {
            z = false;
        } else if (obj == null) {
            if (mediaPlayerState.getPlayWhenReady()) {
                z = false;
            }
        } else {
            z = ((Boolean) obj).booleanValue();
        }
        if (z) {
            mediaSessionStub.H3(controllerInfo, i);
        } else if (i3 == 31) {
            // Code 31 needs a non-null argument, which must be a MediaItem; null fails at getClass
            // and a wrong type fails at the cast.
            obj.getClass();
            mediaSessionStub.J3(controllerInfo, i, 31, new androidx.media3.session.a2(new androidx.media3.session.n(new androidx.media3.session.i0((byte) 9, (MediaItem) obj), new androidx.media3.session.o0((byte) 7), (byte) 7), (byte) 1));
        } else {
            mediaSessionStub.J3(controllerInfo, i, i3, MediaSessionStub.O3(new ListenerAdapter((byte) 23, predefined)));
        }
        // Runs after each of the three dispatch branches, but never after the early returns above.
        connectedControllersManager.d(controllerInfo);
    }
}
