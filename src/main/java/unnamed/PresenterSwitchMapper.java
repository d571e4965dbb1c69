package unnamed;

import com.global.guacamole.data.tracks.TrackType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.myradio.models.MyRadioTrackInfo;
import com.global.myradio.presenters.MyRadioPresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The My Radio presenter's switch maps; the kind picks which: 0 and 1 turn the playing track into
 * My Radio track info at the head of the list, 2 shows the live episode in place of a track that
 * is no song (an advert, a presenter link).
 */
public final class PresenterSwitchMapper implements Function {
    public final MyRadioPresenter presenter;
    public final byte kind;

    public PresenterSwitchMapper(MyRadioPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
            case 1:
                return Observable.just(new MyRadioTrackInfo((ITrackInfo) value, 0));
            default: {
                MyRadioTrackInfo info = (MyRadioTrackInfo) value;
                if (info.getTrackType() == TrackType.SONG) {
                    return Observable.just(info);
                }
                return presenter.liveEpisodeInfoModel.getMyRadioLiveEpisodeInfo(presenter.brandData)
                        .map(episode -> (Object) new MyRadioTrackInfo(episode, info.getPosition()));
            }
        }
    }
}
