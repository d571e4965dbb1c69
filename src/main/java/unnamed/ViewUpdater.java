package unnamed;

import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.myradio.views.IMyRadioView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Hands the My Radio presenter's streams to its view; the kind picks which: 0 the playing track,
 * 1 whether voting is on, 2 going back to live, 3 the upcoming tracks.
 */
public final class ViewUpdater implements Consumer {
    public final IMyRadioView view;
    public final byte kind;

    public ViewUpdater(IMyRadioView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                view.setCurrentTrack((ITrackInfo) value);
                return;
            case 1:
                view.setVotingEnabled((Boolean) value);
                return;
            case 2:
                view.backToLive();
                return;
            default:
                view.setUpcomingTracks((List<ITrackInfo>) value);
        }
    }
}
