package unnamed;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.myradio.models.MyRadioTrackScoreModel;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets a vote on the playing track through while the track's score can still move that way:
 * kind 1 (up) below the top of the range, kind 0 (down) above its bottom.
 */
public final class TrackScoreFilter implements Predicate {
    public final MyRadioTrackScoreModel model;
    public final byte kind;

    public TrackScoreFilter(MyRadioTrackScoreModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        int score = model.getClampedScore(((MyRadioTrackDTO) value).getTrackId());
        return kind == 1 ? score < 5 : score > -5;
    }
}
