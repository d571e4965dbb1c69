/*
 * Platform VolumeProvider that forwards relative volume adjustments to b and absolute volume
 * settings to c on a compat provider held as an untyped target.
 */
package unnamed;

import android.media.VolumeProvider;

import androidx.media3.session.legacy.VolumeProviderCompat;

public final class VolumeProviderBridge extends VolumeProvider {
   public final byte kind;
   public final Object target;

   public VolumeProviderBridge(Object target, int volumeControl, int maxVolume, int currentVolume, byte kind) {
      super(volumeControl, maxVolume, currentVolume);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAdjustVolume(int direction) {
      // Kind 0 casts the target to the media3 legacy VolumeProviderCompat, and any other kind
      // casts it to the androidx.media one. The target must therefore match the kind, or a
      // ClassCastException follows.
      switch (this.kind) {
         case 0:
            ((VolumeProviderCompat)this.target).b(direction);
            break;
         default:
            ((androidx.media.VolumeProviderCompat)this.target).b(direction);
      }
   }

   @Override
   public final void onSetVolumeTo(int volume) {
      switch (this.kind) {
         case 0:
            ((VolumeProviderCompat)this.target).c(volume);
            break;
         default:
            ((androidx.media.VolumeProviderCompat)this.target).c(volume);
      }
   }
}
