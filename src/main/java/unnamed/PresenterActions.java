package unnamed;

import com.global.myradio.models.MyRadioTrackInfo;
import com.global.myradio.presenters.MyRadioPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/** What a swipe of the hero track does: kind 0 logs the skip of the track, kind 1 skips it. */
public final class PresenterActions implements Consumer {
    public final MyRadioPresenter presenter;
    public final byte kind;

    public PresenterActions(MyRadioPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        MyRadioTrackInfo track = (MyRadioTrackInfo) value;
        if (kind == 0) {
            presenter.analytics.skipPressed(presenter.brandData, track.getTrackId(), track.getTitle(), track.getArtist());
        } else {
            presenter.streamMultiplexer.skip();
        }
    }
}
