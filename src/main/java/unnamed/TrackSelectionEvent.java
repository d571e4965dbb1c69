/*
 * Delivers the stored track-selection parameters to each Player.Listener it is invoked with. Every
 * value of kind ends in the same onTrackSelectionParametersChanged call; kind 0 first reads the
 * static field androidx.media3.exoplayer.h.s0.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class TrackSelectionEvent implements ListenerSet.Event {
    public final byte kind;
    public final ScanListener parameters;

    public TrackSelectionEvent(final ScanListener parameters, final byte kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final void invoke(final Object listenerObject) {
        // Throws ClassCastException if the object is not a Player.Listener.
        Player.Listener listener = (Player.Listener) listenerObject;
        switch (this.kind) {
            case 0 -> {
                int unused = androidx.media3.exoplayer.h.s0;
                listener.onTrackSelectionParametersChanged(this.parameters);
            }
            case 1 -> {
                listener.onTrackSelectionParametersChanged(this.parameters);
            }
            default -> {
                listener.onTrackSelectionParametersChanged(this.parameters);
            }
        }
    }
}
