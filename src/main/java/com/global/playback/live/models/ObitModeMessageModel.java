/*
 * Lazily builds and caches a Boolean Observable. It maps the media session's stream status twice,
 * deduplicates it, and maps it again with StreamType.MYRADIO. It then combines that stream with
 * the deduplicated obit mode stream through an accumulator that receives this model, and filters
 * the result. Later calls return the same instance.
 */
package com.global.playback.live.models;

import com.global.guacamole.playback.streams.StreamType;
import com.global.media_service.api.MediaSessionConnectionMedia3;
import com.global.myradio.models.IObitModeModel;
import com.global.playback.api.IObitModeMessageModel;

import io.reactivex.rxjava3.core.Observable;

import unnamed.TracklistFlatMapper;
import unnamed.ValueFilter;
import unnamed.ResultMapper3;
import unnamed.TracklistAccumulator;

public class ObitModeMessageModel implements IObitModeMessageModel {

	public final IObitModeModel obitModeModel;
	public final MediaSessionConnectionMedia3 mediaSession;
	public Observable<Boolean> cachedObitModeMessageObservable = null;
	public boolean obitModeMessageReady;

	public ObitModeMessageModel(IObitModeModel obitModeModel, MediaSessionConnectionMedia3 mediaSession) {
		this.obitModeModel = obitModeModel;
		this.mediaSession = mediaSession;
	}

	@Override
	public Observable<Boolean> getObitModeMessageObservable() {
		Observable<Boolean> cached = cachedObitModeMessageObservable;
		// Only the first call assembles and stores the chain. Nothing subscribes here, so no
		// upstream work starts until a caller subscribes.
		if( cached == null ) {
			Observable streamStatusObservable = mediaSession.onStreamStatusChanged()
					.map(new ResultMapper3((byte) 0))
					.map(new ResultMapper3((byte) 1))
					.distinctUntilChanged();
			StreamType type = StreamType.MYRADIO;
			// combineLatest waits until both the status stream and the obit mode stream have
			// emitted. After that, each change on either side recomputes the value before the
			// filter.
			cached = Observable.combineLatest(
					streamStatusObservable.map(new TracklistFlatMapper((byte) 8, type)),
					obitModeModel.getObitModeObservable().distinctUntilChanged(),
					new TracklistAccumulator((byte) 3, this)
			).filter(new ValueFilter((byte) 26));
			cachedObitModeMessageObservable = cached;
		}
		return cached;
	}
}
