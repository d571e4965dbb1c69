/*
 * One RxJava Function whose behaviour is picked by kind, combining two captured values with the
 * value passed to apply. Kind 0 updates a preference store, 1 decorates an Observable, 2 validates
 * a station response, and 3 inserts a podcast show after an error. Every other kind turns an error
 * into a registration side effect. The getClass calls throw NullPointerException on a null
 * argument before any work is done.
 */
package unnamed;

import com.global.account_access.ui.registration.Reducers;
import com.global.account_access.ui.registration.RegistrationError;
import com.global.account_access.ui.registration.RegistrationSideEffects;
import com.global.db.dao.podcast.PodcastShowsEntity;
import com.global.db.dao.podcast.PodcastsDao;
import com.global.guacamole.data.myradio.response.MyRadioStationsDTO;
import com.global.guacamole.mvi3.MviCore;
import com.global.myradio.injection.MyRadioId;
import com.global.myradio.models.MyRadioStationModel;
import com.global.user.gigya.error.GigyaToastMessageConverter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChainedFunction implements Function {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ChainedFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PreferenceStore.CacheKey key = (PreferenceStore.CacheKey) first;
                    PreferenceStore store = (PreferenceStore) obj;
                    store.getClass();
                    // Sets key to second on the mutable store from toMutable and emits that store
                    // as a one-item Single.
                    MutablePreferenceStore mutableStore = store.toMutable();
                    mutableStore.set(key, second);
                    return Single.just(mutableStore);
                }
            case 1:
                {
                    AtomicBoolean flag = (AtomicBoolean) first;
                    Throwable error = (Throwable) second;
                    // Each item first goes to a BooleanFlagConsumer holding the flag. It then
                    // passes only if the kind-27 PredicateDispatcher built with the error accepts
                    // it, and survivors go to a kind-0 EventConsumer.
                    return ((Observable) obj).doOnNext(new BooleanFlagConsumer((byte) 0, flag)).filter(new PredicateDispatcher((byte) 27, error))
                            .doOnNext(new EventConsumer((byte) 0));
                }
            case 2:
                {
                    MyRadioStationModel model = (MyRadioStationModel) first;
                    MyRadioId id = (MyRadioId) second;
                    MyRadioStationsDTO dto = (MyRadioStationsDTO) obj;
                    int stable = MyRadioStationModel.$stable;
                    return model.responseValidator.validateResponse(id, dto);
                }
            case 3:
                {
                    PodcastsDao dao = (PodcastsDao) first;
                    PodcastShowsEntity entity = (PodcastShowsEntity) second;
                    Throwable error = (Throwable) obj;
                    int stable = PodcastsDao.$stable;
                    error.getClass();
                    // The error is only null-checked; the show is inserted regardless and the
                    // DAO's result is narrowed to int.
                    return (int) dao.insert(entity);
                }
            default:
                {
                    GigyaToastMessageConverter converter = (GigyaToastMessageConverter) first;
                    MviCore core = (MviCore) second;
                    Throwable error = (Throwable) obj;
                    error.getClass();
                    String message = converter.errorToMessage(error);
                    // A null message posts nothing, but the empty reducer is returned in both
                    // cases.
                    if (message != null) {
                        core.postSideEffect(new RegistrationSideEffects.Error(new RegistrationError.Gigya(message)));
                    }
                    return Reducers.INSTANCE.emptyReducer();
                }
        }
    }
}
