package unnamed;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.myradio.models.MyRadioEventModel;
import com.global.myradio.models.MyRadioTrackScoreModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Reports a vote on the playing track to the service: kind 1 a like, kind 0 a dislike. */
public final class VoteEventConsumer implements Consumer {
    public final MyRadioTrackScoreModel model;
    public final MyRadioEventModel eventModel;
    public final byte kind;

    public VoteEventConsumer(MyRadioTrackScoreModel model, MyRadioEventModel eventModel, byte kind) {
        this.model = model;
        this.eventModel = eventModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        eventModel.reportVote(model.stationId, (MyRadioTrackDTO) value, kind == 1);
    }
}
