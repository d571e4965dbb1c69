package unnamed;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.myradio.models.MyRadioTrackScoreModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The score model's side effects; the kind picks which: 0 raises and 3 lowers the voted track's
 * score, 1 takes a new head track's score from the service, 2 starts following the playlist while
 * a score is watched.
 */
public final class TrackScoreConsumer implements Consumer {
    public final MyRadioTrackScoreModel model;
    public final byte kind;

    public TrackScoreConsumer(MyRadioTrackScoreModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
            case 3: {
                int trackId = ((MyRadioTrackDTO) value).getTrackId();
                model.setScore(trackId, model.getClampedScore(trackId) + (kind == 0 ? 1 : -1));
                return;
            }
            case 1:
                model.initScoreFromTrack((MyRadioTrackDTO) value);
                return;
            default:
                if (model.subscription == null || model.subscription.isDisposed()) {
                    model.subscription = model.observePlaylist().subscribe();
                }
        }
    }
}
