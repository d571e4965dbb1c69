/*
 * Builds the live-restart stream for one show each time get is called. It reads the model's HD
 * setting at that moment and takes the show's HD restart URL, falling back to SD when HD is null,
 * or else the SD URL. It then runs that URL through the model's url decorator and maps the result
 * with the model and show. With no URL at all, it logs an error and returns null.
 */
package com.global.playback.models;

import com.global.guacamole.data.nowplaying.Show;

import io.reactivex.rxjava3.functions.Supplier;

import timber.log.Timber;

public final class LiveRestartStreamTrackSupplier implements Supplier {
    public final LiveRestartStreamUrlModel urlModel;
    public final Show show;

    public LiveRestartStreamTrackSupplier(final LiveRestartStreamUrlModel liveRestartStreamUrlModel, final Show show) {
        this.urlModel = liveRestartStreamUrlModel;
        this.show = show;
    }

    @Override
    public final Object get() {
        final LiveRestartStreamUrlModel liveRestartStreamUrlModel = this.urlModel;
        // isHdEnabled is invoked on every get rather than at construction, so a supplier that is
        // reused follows the current setting.
        final boolean hdEnabled = liveRestartStreamUrlModel.isHdEnabled.invoke();
        final Show show = this.show;
        String liveRestartUrl;
        if (hdEnabled) {
            // Prefer the HD url, fall back to SD when it is missing
            liveRestartUrl = show.getLiveRestartUrlHd();
            if (liveRestartUrl == null) {
                liveRestartUrl = show.getLiveRestartUrlSd();
            }
        } else {
            liveRestartUrl = show.getLiveRestartUrlSd();
        }
        if (liveRestartUrl != null) {
            Timber.d("Live restart url prepared: ".concat(liveRestartUrl));
            return liveRestartStreamUrlModel.urlDecorator.decorateUrl(liveRestartUrl)
                    .map(new LiveRestartStreamUrlModel$getLiveRestartStreamTrack$2$1<>(liveRestartStreamUrlModel, show));
        }
        Timber.e("Unable play replay coz liveRestartUrl is not declared");
        return null;
    }
}
