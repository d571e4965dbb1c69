/*
 * Resolves each station's id by combining its session, API, station name and upcoming tracks into
 * one request and calling the stations endpoint once. The response is then applied: the station's
 * playlist items become phantom tracks of that station's playlist, and its session id is stored in
 * the session model. getStationIdObservable keeps one shared stream per MyRadioId in a map, so
 * callers for the same station share one request. MyRadioStationRequestData is the value combined
 * from the four inputs, and its equality lets unchanged inputs be skipped.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.injection.MyRadioId;
import com.global.myradio.injection.MyRadioParameterProvider;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.global.guacamole.data.myradio.types.MyRadioStationDTO;
import com.global.guacamole.data.myradio.types.MyRadioStationsDTO;

public class MyRadioStationModel {

    private static final Logger LOGGER = Logger.Companion.create(MyRadioStationModel.class);

    public static final int DEFAULT_INDEX = 0;

    /**
     * One station-id stream per station, filled only through getStationIdObservable and never
     * removed in this class.
     */
    private final Map<MyRadioId, Observable<Integer>> mStationIdObservableMap;

    public final MyRadioSessionModel sessionModel;
    public final IMyRadioResponseValidator responseValidator;
    public final UpcomingTracksTracker upcomingTracksTracker;
    public final MyRadioParameterProvider parameterProvider;

    public MyRadioStationModel(MyRadioSessionModel sessionModel,
                               IMyRadioResponseValidator responseValidator,
                               UpcomingTracksTracker upcomingTracksTracker,
                               MyRadioParameterProvider parameterProvider) {
        mStationIdObservableMap = new HashMap<>();

        this.sessionModel = sessionModel;
        this.responseValidator = responseValidator;
        this.upcomingTracksTracker = upcomingTracksTracker;
        this.parameterProvider = parameterProvider;
    }

    public Observable<Integer> getStationIdObservable(MyRadioId id) {
        // Hands MapUtilsKt.putIfAbsent a supplier rather than a built stream, so
        // createStationIdObservable runs only if the helper invokes it for this id.
        return MapUtilsKt.putIfAbsent(mStationIdObservableMap, id, () -> createStationIdObservable(id));
    }

    /**
     * Opens the station once its session, API, name and the tracks still to come are known: the
     * station's first tracks fill its playlist and its session id goes to the session model. Emits
     * the station's id. (The compiled form's DispatchingLambda2 case 15 and MyRadioActionConsumer
     * case 3 had this body.)
     */
    @SuppressWarnings("unchecked")
    private Observable<Integer> createStationIdObservable(MyRadioId id) {
        // combineLatest emits only after all four inputs have emitted, and RequestDataFactory uses
        // the session value as the auth token. distinctUntilChanged relies on
        // MyRadioStationRequestData.equals to skip unchanged inputs. switchMap with kind 2 issues
        // the stations call and drops a call in flight when the inputs change. firstOrError keeps
        // only the first validated response, so later input changes during one subscription never
        // cause another request, and completion without a value becomes an error.
        // replay(1).refCount() gives every current subscriber the same id without repeating the
        // call.
        return Observable.combineLatest(
                        sessionModel.getSessionObservable(id),
                        parameterProvider.getApi(id),
                        parameterProvider.getStationName(id.getBrandData()),
                        upcomingTracksTracker.getUpcomingTracksObservable(id.getBrandData()),
                        new RequestDataFactory())
                .distinctUntilChanged()
                .switchMap(new PlaylistRequestMapper(this, id, (byte) 2))
                .firstOrError()
                .toObservable()
                .map(response -> ((MyRadioStationsDTO) response).getStation())
                .doOnNext(value -> {
                    MyRadioStationDTO station = (MyRadioStationDTO) value;
                    // A station with no playlist leaves the playlist untouched; only the session
                    // is updated.
                    if (station.getPlaylist() != null) {
                        parameterProvider.getPlaylist(id).setPhantomTracks(station.getPlaylist().getItems());
                    }
                    // Runs before the id is mapped out, so the session model already holds this
                    // station's session when a subscriber receives the id.
                    sessionModel.setSession(id, station.getSessionId());
                })
                .map(station -> ((MyRadioStationDTO) station).getId())
                .replay(1)
                .refCount();
    }

    /**
     * Inputs combined by createStationIdObservable. equals and hashCode cover all four fields, so
     * distinctUntilChanged treats a change in any one of them as a new request.
     */
    public static class MyRadioStationRequestData {

        public final String stationName;

        public final String authToken;

        public final MyRadioApi api;

        List<String> upcomingTracks;

        public MyRadioStationRequestData(String authToken, MyRadioApi api, String stationName, List<String> upcomingTracks) {
            this.authToken = authToken;
            this.api = api;
            this.stationName = stationName;
            this.upcomingTracks = upcomingTracks;
        }

        /**
         * Compares field by field with nulls handled: fields match when both are null or when they
         * are equal.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MyRadioStationRequestData)) return false;
            final MyRadioStationRequestData other = (MyRadioStationRequestData) o;

            if (this.authToken == null ? other.authToken != null :
                    !this.authToken.equals(other.authToken)) return false;

            if (this.api == null ? other.api != null :
                    !this.api.equals(other.api)) return false;

            if (this.stationName == null ? other.stationName != null :
                    !this.stationName.equals(other.stationName)) return false;

            // List equality compares elements in order, so the same tracks in a different order
            // count as a change.
            if (this.upcomingTracks == null ? other.upcomingTracks != null :
                    !this.upcomingTracks.equals(other.upcomingTracks)) return false;

            return true;
        }

        public int hashCode() {
            // Folds the four fields in the same order as equals, using 59 as the multiplier and 43
            // for null, so equal objects hash equally. With every field null, the steps give 102,
            // 6061, 357642 and finally 21100921.
            final int PRIME = 59;
            int result = 1;

            final Object $authToken = this.authToken;
            result = result * PRIME + ($authToken == null ? 43 : $authToken.hashCode());

            final Object $api = this.api;
            result = result * PRIME + ($api == null ? 43 : $api.hashCode());

            final Object $stationName = this.stationName;
            result = result * PRIME + ($stationName == null ? 43 : $stationName.hashCode());

            final Object $upcomingTracks = this.upcomingTracks;
            result = result * PRIME + ($upcomingTracks == null ? 43 : $upcomingTracks.hashCode());
            return result;
        }


    }
}
