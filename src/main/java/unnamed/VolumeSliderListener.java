/*
 * Listens to a volume SeekBar whose tag holds the route object: user drags update the matching
 * holder's muted state and pass the progress to tag.k, while touch start and stop manage the
 * owner's tracked route and message 2 on its handler.
 */
package unnamed;

import android.widget.SeekBar;

public final class VolumeSliderListener implements SeekBar.OnSeekBarChangeListener
{
    public final VolumeControlDialog owner;
    
    public VolumeSliderListener(final VolumeControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, int n, final boolean b) {
        // Only user-initiated changes act, and progress 0 counts as muted.
        if (b) {
            final androidx.mediarouter.media.u tag = (androidx.mediarouter.media.u)seekBar.getTag();
            final VolumeSliderHolder holder = owner.mVolumeSliderHolderMap.get(tag.c);
            if (holder != null) {
                holder.updateMuted(n == 0);
            }
            tag.k(n);
        }
    }
    
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        final VolumeControlDialog owner = this.owner;
        if (owner.trackingRoute != null) {
            // A pending message 2 is removed only when a route was already being tracked.
            owner.handler.removeMessages(2);
        }
        owner.trackingRoute = (androidx.mediarouter.media.u)seekBar.getTag();
    }
    
    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // Message 2 is sent 500 ms after the touch ends, unless a new touch on a tracked route
        // removes it first.
        owner.handler.sendEmptyMessageDelayed(2, 500L);
    }
}
