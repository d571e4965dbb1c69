/*
 * A single Rx Function whose behaviour is picked by kind. Kind 0 maps a StreamStatus to its stream
 * identifier, 1 maps a StreamIdentifier to its stream type, 2 copies an Object array into an
 * ArrayList, and 3 turns a ValueError into an Observable. Any other kind logs a Throwable from the
 * location search and returns an empty list. The input must be the type its kind expects, or the
 * cast fails.
 */
package unnamed;

import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.guacamole.utils.kotlin.KotlinKt;
import com.global.guacamole.utils.rx.ValueError;
import com.global.logger.api.android_logger.Logger;
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class ResultMapper3 implements Function {
    public final byte kind;

    public ResultMapper3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Object mapped;
        byte b = this.kind;
        switch (b) {
            case 0:
                return ((StreamStatus) obj).getStreamIdentifier();
            case 1:
                return ((StreamIdentifier) obj).getStreamType();
            case 2:
                Object[] objArr = (Object[]) obj;
                // Elements are copied in array order into a list sized to the array, so an empty
                // array gives an empty list.
                ArrayList arrayList = new ArrayList(objArr.length);
                for (Object add : objArr) {
                    arrayList.add(add);
                }
                return arrayList;
            case 3:
                ValueError valueError = (ValueError) obj;
                Object value = valueError.getValue();
                // A non-null value is mapped through KotlinKt.map with an ObservableMapper. If the
                // value is null, or that mapping gives null, the error branch runs instead.
                if (!(value == null || (mapped = KotlinKt.map(value, new ObservableMapper((byte) 0))) == null)) {
                    return (Observable) mapped;
                }
                Throwable error = valueError.getError();
                // A ValueError with neither a usable value nor an error still yields an error
                // Observable, built from a new Throwable.
                if (error == null) {
                    error = new Throwable("Missing error");
                }
                return Observable.error(error);
            default:
                Throwable throwable = (Throwable) obj;
                Logger logger = SearchLocationPresenter.Companion.getLogger();
                logger.e("The location search was failed with an error", throwable);
                return EmptyList.INSTANCE;
        }
    }
}
