/*
 * Builds MyRadioStationRequestData from four combined values, taking them in the order auth token,
 * API, station name, upcoming tracks, and casting each one.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;

import io.reactivex.rxjava3.functions.Function4;

import java.util.List;

public final class RequestDataFactory implements Function4 {

    public final MyRadioStationModel.MyRadioStationRequestData apply(Object authToken, Object api, Object stationName, Object upcomingTracks) {
        return new MyRadioStationModel.MyRadioStationRequestData((String) authToken, (MyRadioApi) api, (String) stationName, (List) upcomingTracks);
    }
}
