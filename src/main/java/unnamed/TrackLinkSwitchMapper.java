package unnamed;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.myradio.models.MyRadioTrackLinkModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;

/**
 * Kind 0: on the station's service, calls each tracking URL of the playing advert once its
 * progress (the model's (progress, duration) pairs) reaches the URL's point.
 */
public final class TrackLinkSwitchMapper implements Function {
    public final MyRadioTrackLinkModel model;
    public final byte kind;

    public TrackLinkSwitchMapper(MyRadioTrackLinkModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object value) {
        MyRadioApi api = (MyRadioApi) value;
        return ((Observable<Pair<Number, Number>>) model.timeSubject)
                .filter(time -> time.getSecond().doubleValue() > 0)
                .concatMapIterable(time -> model.collectNewTrackingUrls(time.getFirst().doubleValue() / time.getSecond().doubleValue()))
                .flatMap(url -> ObservableUtils.toRx3(api.track((String) url)).subscribeOn(Schedulers.io()));
    }
}
