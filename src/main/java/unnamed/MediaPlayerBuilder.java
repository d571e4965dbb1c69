/*
 * Collects settings for a cast player and turns them into one CastContextHolder, together with the
 * context and its shared cast context.
 */
package unnamed;

import android.content.Context;

import androidx.media3.cast.MediaItemConverter;

public final class MediaPlayerBuilder {
    public final Context context;
    public MediaItemConverter mediaItemConverter;
    public boolean built;
    public final short maxSeekToPreviousMs;
    public short seekBackMs;
    public short seekForwardMs;

    public MediaPlayerBuilder(Context context) {
        this.context = context;
        this.mediaItemConverter = new StandardMediaItemConverter();
        // The defaults are 5000, 15000 and 3000, and each fits in a short field.
        this.seekBackMs = 5000;
        this.seekForwardMs = 15000;
        this.maxSeekToPreviousMs = 3000;
    }

    public final CastContextHolder build() {
        // built is set right after the check, so a second call passes false to checkStateOnly.
        SharedUtils.checkStateOnly(!this.built);
        this.built = true;
        Context context = this.context;
        return new CastContextHolder(context, CastContexts.shared(context), this.mediaItemConverter, this.seekBackMs, this.seekForwardMs, this.maxSeekToPreviousMs);
    }
}
