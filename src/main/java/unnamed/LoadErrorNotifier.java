/*
 * Captures the details of one load error and replays them to each MediaSourceEventListener it is
 * given. For each listener it calls x with a and b from listenerAndHandler, the load event info,
 * the media load data, the IOException and the cancellation flag.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorNotifier implements Consumer<MediaSourceEventListener> {
    public final MediaSourceEventListener.a_2 listenerAndHandler;
    public final androidx.media3.exoplayer.source.f loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    /**
     * All five values are fixed at construction, so every listener passed to accept receives the
     * same details.
     */
    public final boolean wasCancelled;

    public LoadErrorNotifier(MediaSourceEventListener.a_2 listenerAndHandler,
                             androidx.media3.exoplayer.source.f loadEventInfo,
                             MediaLoadData mediaLoadData,
                             IOException error,
                             boolean wasCancelled) {
        this.listenerAndHandler = listenerAndHandler;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCancelled = wasCancelled;
    }

    @Override
    public final void accept(MediaSourceEventListener mediaSourceEventListener) {
        mediaSourceEventListener.x(listenerAndHandler.a,
                listenerAndHandler.b,
                loadEventInfo,
                mediaLoadData,
                error,
                wasCancelled);
    }
}
