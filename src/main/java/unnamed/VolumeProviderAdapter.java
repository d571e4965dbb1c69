/*
 * Forwards the platform VolumeProvider callbacks to a compat provider held as an Object. Mode 0
 * casts it to the media3 legacy VolumeProviderCompat, and any other mode casts it to
 * androidx.media's VolumeProviderCompat. A volume adjustment passes its delta to b, and setting a
 * volume passes the absolute value to c.
 */
package unnamed;

import android.media.VolumeProvider;

import androidx.media3.session.legacy.VolumeProviderCompat;

public final class VolumeProviderAdapter extends VolumeProvider {
    public final byte mode;
    public final Object target;

    public VolumeProviderAdapter(Object target, int volumeControl, int maxVolume, int currentVolume, String controlId, byte mode) {
        // The four platform arguments go straight to VolumeProvider. target must be the class that
        // mode selects, or the cast in each callback throws ClassCastException.
        super(volumeControl, maxVolume, currentVolume, controlId);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdjustVolume(int delta) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((VolumeProviderCompat) target).b(delta);
                return;
            default:
                ((androidx.media.VolumeProviderCompat) target).b(delta);
                return;
        }
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((VolumeProviderCompat) target).c(volume);
                return;
            default:
                ((androidx.media.VolumeProviderCompat) target).c(volume);
                return;
        }
    }
}
