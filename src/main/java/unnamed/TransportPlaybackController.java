/*
 * Sends a playback speed to the MediaController.TransportControls held in the inherited value
 * field. A speed of zero goes to ErrorReporter3.fail instead of the controls.
 */
package unnamed;

import android.media.session.MediaController;

public final class TransportPlaybackController extends MultiTypeHolder {
    public TransportPlaybackController(byte kind, Object value) {
        super(kind, value);
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        if (speed != 0.0F) {
            ((MediaController.TransportControls) value).setPlaybackSpeed(speed);
        } else {
            ErrorReporter3.fail("speed must not be zero");
        }
    }
}
