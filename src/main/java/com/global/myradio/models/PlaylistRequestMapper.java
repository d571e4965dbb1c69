/*
 * Turns request parameters into a stream for a network call, with the call chosen by the kind
 * byte. Kind 0 calls the API's playlist method for the expiry service, kind 1 makes the same call
 * for the replenish service, and any other kind calls the stations endpoint for
 * MyRadioStationModel and validates the reply. owner and extra are untyped and cast for their
 * kind, so they must match the kind or apply throws ClassCastException. Each call is converted to
 * an RxJava 3 stream and subscribed off the caller's thread.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioBasicRequestDTO;
import com.global.guacamole.data.myradio.request.MyRadioStationRequestDTO;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.injection.MyRadioId;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import unnamed.ObservableUtils;

public final class PlaylistRequestMapper implements Function {

    public final byte kind;

    /**
     * The service or model whose scheduler, retry handler or validator the chosen call uses.
     */
    public final Object owner;
    /**
     * For kinds 0 and 1, the item count passed to playlist; for any other kind, the station's
     * MyRadioId.
     */
    public final Object extra;

    public PlaylistRequestMapper(Object owner, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    public final Object apply(Object params) {
        byte kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;

        MyRadioBasicRequestDTO requestDTO;
        switch (kind) {
            case 0: {
                MyRadioExpiryService expiryService = (MyRadioExpiryService) owner;
                Integer expiryCount = (Integer) extra;
                MyRadioExpiryService.RequestParameters expiryParameters = (MyRadioExpiryService.RequestParameters) params;
                Logger logger = MyRadioExpiryService.LOGGER;
                MyRadioApi expiryApi = expiryParameters.api;
                int expiryStationId = expiryParameters.stationId;
                // Unboxing throws NullPointerException if extra is null.
                int expiryCountValue = expiryCount;
                String expirySessionId = expiryParameters.sessionId;
                requestDTO = new MyRadioBasicRequestDTO(expirySessionId);
                // Expiry calls subscribe on the service's own background scheduler and retry
                // through its connectivity-and-backoff handler. The session id goes both as an
                // argument and inside the request body.
                return ObservableUtils.toRx3(expiryApi.playlist(expiryStationId, expiryCountValue, 12, expirySessionId, requestDTO)).subscribeOn(expiryService.schedulers.getBackground()).retryWhen(expiryService.retryHandler.handleWithConnectivityAndBackoff());
            }
            case 1: {
                MyRadioKeepPlaylistReplenishedService replenishService = (MyRadioKeepPlaylistReplenishedService) owner;
                Integer replenishCount = (Integer) extra;
                MyRadioKeepPlaylistReplenishedService.RequestParameters replenishParameters = (MyRadioKeepPlaylistReplenishedService.RequestParameters) params;
                int defaultIndex = MyRadioKeepPlaylistReplenishedService.DEFAULT_INDEX;
                MyRadioApi replenishApi = replenishParameters.api;
                int replenishStationId = replenishParameters.stationId;
                int replenishCountValue = replenishCount;
                String replenishSessionId = replenishParameters.sessionId;
                requestDTO = new MyRadioBasicRequestDTO(replenishSessionId);
                // Same call as kind 0, but subscribed on Schedulers.io() instead of a service
                // scheduler.
                return ObservableUtils.toRx3(replenishApi.playlist(replenishStationId, replenishCountValue, 12, replenishSessionId, requestDTO)).subscribeOn(Schedulers.io()).retryWhen(replenishService.retryHandler.handleWithConnectivityAndBackoff());
            }
            default: {
                MyRadioStationModel stationModel = (MyRadioStationModel) owner;
                MyRadioId stationId = (MyRadioId) extra;
                MyRadioStationModel.MyRadioStationRequestData requestData = (MyRadioStationModel.MyRadioStationRequestData) params;
                int defaultIndex = MyRadioStationModel.DEFAULT_INDEX;
                // There is no retry here, so errors reach the subscriber. Each response goes to
                // the model's validator with the station id, and the stream it returns is
                // flattened into the result.
                return ObservableUtils.toRx3(requestData.api.stations(requestData.authToken, new MyRadioStationRequestDTO(requestData.stationName, requestData.upcomingTracks))).subscribeOn(Schedulers.io()).flatMap(response -> stationModel.responseValidator.validateResponse(stationId, response));
            }
        }
    }
}
