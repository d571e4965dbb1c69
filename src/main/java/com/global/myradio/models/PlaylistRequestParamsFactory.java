/*
 * Packs an API, a session id and a station id combined upstream into the request-parameter holder
 * of one of two services. Kind 0 builds MyRadioExpiryService.RequestParameters, and any other kind
 * builds MyRadioKeepPlaylistReplenishedService.RequestParameters. These are the types that
 * PlaylistRequestMapper kinds 0 and 1 cast and read.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;

import io.reactivex.rxjava3.functions.Function3;

public final class PlaylistRequestParamsFactory implements Function3 {

    public final byte kind;

    public PlaylistRequestParamsFactory(byte kind) {
        super();

        this.kind = kind;
    }

    public final Object apply(Object api, Object sessionId, Object stationId) {
        // Arguments arrive in the order api, session, station. A null station id throws
        // NullPointerException when it is unboxed to int.
        switch (this.kind) {
            case 0: {
                MyRadioApi expiryApi = (MyRadioApi) api;
                String expirySessionId = (String) sessionId;
                int expiryStationId = (Integer) stationId;
                MyRadioExpiryService.RequestParameters expiryParameters = new MyRadioExpiryService.RequestParameters();
                expiryParameters.api = expiryApi;
                expiryParameters.sessionId = expirySessionId;
                expiryParameters.stationId = expiryStationId;
                return expiryParameters;
            }
            default: {
                MyRadioApi replenishApi = (MyRadioApi) api;
                String replenishSessionId = (String) sessionId;
                int replenishStationId = (Integer) stationId;
                MyRadioKeepPlaylistReplenishedService.RequestParameters replenishParameters = new MyRadioKeepPlaylistReplenishedService.RequestParameters();
                replenishParameters.api = replenishApi;
                replenishParameters.sessionId = replenishSessionId;
                replenishParameters.stationId = replenishStationId;
                return replenishParameters;
            }
        }
    }
}
