/*
 * Wraps platform MediaController.TransportControls, handing them unchanged to
 * TransportControlsBase, which holds them.
 */
package unnamed;

import android.media.session.MediaController;

public final class TransportControlsCompat extends TransportControlsBase {
    public TransportControlsCompat(MediaController.TransportControls transportControls) {
        super(transportControls);
    }
}
