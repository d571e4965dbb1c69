/*
 * Collects stream-tracking values into one Android Bundle through chainable setters, each of which
 * writes one fixed string key and returns the builder. The constructor records the stream type and
 * a start timestamp, so both keys exist before any other setter runs. build hands back the very
 * Bundle the setters write to.
 */
package com.sylerio.guacamole.analytics.data;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.global.guacamole.utils.time.TimeProxy;

public class StreamTrackingBuilder {
    /**
     * This Bundle is shared by every setter and returned as-is by build, so a setter called after
     * build still changes the Bundle the caller already holds.
     */
    public final Bundle bundle = new Bundle();

    public StreamTrackingBuilder(@NonNull String streamType) {
        // Stamps audio_started with TimeProxy.currentTimeMillis() at construction; a later
        // setAudioStarted call overwrites it, because putting an existing key replaces its value.
        setAudioStarted(TimeProxy.currentTimeMillis());
        setStreamType(streamType);
    }

    @NonNull
    public Bundle build() {
        return bundle;
    }

    @NonNull
    public StreamTrackingBuilder setStreamType(@NonNull String streamType) {
        bundle.putString("stream_type", streamType);
        return this;
    }

    @NonNull
    public StreamTrackingBuilder setStationId(@NonNull String stationId) {
        bundle.putString("station_id", stationId);
        return this;
    }

    @NonNull
    public StreamTrackingBuilder setItemId(@NonNull String itemId) {
        bundle.putString("item_id", itemId);
        return this;
    }

    @NonNull
    public StreamTrackingBuilder setAudioStarted(long audioStarted) {
        bundle.putLong("audio_started", audioStarted);
        return this;
    }

    @androidx.annotation.NonNull
    public StreamTrackingBuilder setBrandId(int brandId) {
        bundle.putInt("brand_id", brandId);
        return this;
    }

    @androidx.annotation.NonNull
    public StreamTrackingBuilder setBrandName(String brandName) {
        // The value is stored under the key "brand", and a null name is stored as a null entry
        // rather than being skipped.
        bundle.putString("brand", brandName);
        return this;
    }

    @androidx.annotation.NonNull
    public StreamTrackingBuilder setAutoPlay(String autoPlay) {
        bundle.putString("autoplay", autoPlay);
        return this;
    }

    @androidx.annotation.NonNull
    public StreamTrackingBuilder setAudioPlayedFor(long audioPlayedFor) {
        // Stored as a long under its own key, separate from audio_started; this builder does not
        // derive one from the other.
        bundle.putLong("audio_played_for", audioPlayedFor);
        return this;
    }
}
