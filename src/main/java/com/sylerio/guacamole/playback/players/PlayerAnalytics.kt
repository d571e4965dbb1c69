/*
 * Reports Chromecast session and live-casting events to both the Firebase and RudderStack facades
 * while tracking is on. startTracking registers a cast session listener on the main thread. It
 * also subscribes to the playback target stream, following stream status changes only while the
 * target is CAST. Casting events for live playing streams carry the station id, the brand id and
 * the content type. A STOPPED status logs a stop event. stopTracking removes the listener on the
 * main thread and disposes both subscriptions.
 */
package com.sylerio.guacamole.playback.players

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.global.core.analytics.IBackgroundAnalytics
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.brand.Brand
import com.global.guacamole.playback.PlaybackTarget
import com.global.guacamole.playback.service.IStreamObservable
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.preferences.IBrandPreferences
import com.global.guacamole.utils.rx2.map
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.sylerio.guacamole.analytics.FirebaseAnalyticsFacade
import com.sylerio.guacamole.analytics.RudderStackAnalyticsFacade

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class PlayerAnalytics @Inject constructor(private var castContext: CastContext,
                                           private var firebaseAnalytics: FirebaseAnalyticsFacade,
                                           private val rudderStackAnalytics: RudderStackAnalyticsFacade,
                                           private var streamObservableProvider: () -> IStreamObservable,
                                           private var playbackTargetObservableProvider: () -> Observable<PlaybackTarget>,
                                           internal var brandPreferences: IBrandPreferences,
                                           private var localizationModel: ILocalizationModel) : IBackgroundAnalytics {

    /**
     * Holds both Rx chains created in startTracking until stopTracking disposes them.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Kept so a later start or stop call can unregister the same listener. It is read and written
     * only inside main-looper posts.
     */
    private var sessionListener: SessionManagerListener<Session>? = null

    /**
     * Lazy, so the provider is invoked once, on first use in startTracking, and later calls reuse
     * the same observable.
     */
    private val playbackTargetObservable by lazy {
        playbackTargetObservableProvider()
    }

    private val streamObservable by lazy {
        streamObservableProvider()
    }

    override fun startTracking() {
        // Listener registration runs later on the main looper, after startTracking has returned.
        // The Rx subscriptions below are made at once on the calling thread.
        Handler(Looper.getMainLooper()).post {
            // Removing any earlier listener stops duplicate session events when startTracking is
            // called twice.
            sessionListener?.let { castContext.sessionManager.removeSessionManagerListener(it) }
            castContext.sessionManager.addSessionManagerListener(object : SessionManagerListener<Session> {
                override fun onSessionStarted(session: Session, sessionId: String) {
                    castSessionConnected()
                }

                override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
                    castSessionResumed()
                }

                override fun onSessionEnded(session: Session, error: Int) {
                    castDisconnected()
                }

                // These session states log nothing.
                override fun onSessionStarting(session: Session) {}

                override fun onSessionStartFailed(session: Session, error: Int) {}

                override fun onSessionEnding(session: Session) {}

                override fun onSessionResuming(session: Session, sessionId: String) {}

                override fun onSessionResumeFailed(session: Session, error: Int) {}

                override fun onSessionSuspended(session: Session, reason: Int) {}
            }.also { sessionListener = it })
        }

        // distinctUntilChanged stops repeated equal targets from restarting the inner stream.
        // switchMap drops the inner stream when the target changes. For example, the targets CAST,
        // CAST, then something else subscribe to status once, then stop logging.
        subscriptions.add(playbackTargetObservable
            .distinctUntilChanged()
            .switchMap { target ->
                if (target != PlaybackTarget.CAST) Observable.empty<Bundle>() else streamObservable.onStreamStatusChanged()
                    .filter { it.streamIdentifier.streamType == StreamType.LIVE }
                    .filter { it.state == StreamStatus.State.PLAYING }
                    .map { (it.streamIdentifier as LiveStreamIdentifier).brand }
                    .compose(buildBundleForStationLocalisation)
            }
            .subscribe { logEvent("chromecast_casting", it) })

        // This uses the same CAST gating as above. Each STOPPED status logs chromecast_stopped
        // through doOnNext, and the empty subscribe() only keeps the chain alive.
        subscriptions.add(playbackTargetObservable
            .distinctUntilChanged()
            .switchMap { target ->
                if (target != PlaybackTarget.CAST) Observable.empty<StreamStatus>() else streamObservable.onStreamStatusChanged()
                    .filter { it.state == StreamStatus.State.STOPPED }
                    .doOnNext { castStopped() }
            }
            .subscribe())

    }

    internal fun castSessionConnected() {
        logEvent("chromecast_session_connected",
            Bundle()
        )
    }

    internal fun castSessionResumed() {
        logEvent("chromecast_session_resumed", Bundle())
    }

    private fun castStopped() {
        logEvent("chromecast_stopped", Bundle())
    }

    internal fun castDisconnected() {
        logEvent("chromecast_session_disconnected", Bundle())
    }

    /**
     * switchMap drops a pending lookup when a new brand arrives. zip takes the first localization
     * id and the first brand id for that brand. Each Int? is turned into text with toString, so a
     * null becomes "null".
     */
    private val buildBundleForStationLocalisation: ObservableTransformer<Brand, Bundle> = ObservableTransformer { brand ->
        brand.switchMap { radioBrand ->
            val stationIdAndBrandId = Observable.zip(localizationModel.getCurrentLocalizationIdObservable(radioBrand).take(1),
                localizationModel.getBrandId(radioBrand).take(1),
                BiFunction { localizationId: Int?, brandId: Int? -> Pair(localizationId.toString(), brandId.toString()) })

            // For a localization id of 12 and a brand id of 3, this gives cc_station_id "12" and
            // cc_brand_id "3".
            stationIdAndBrandId.map { localizationId: String, brandId: String ->
                Bundle().apply {
                    putString("cc_station_id", localizationId)
                    putString("cc_brand_id", brandId)

                    // The HD preference is read synchronously when each bundle is built. When it
                    // is enabled, cc_content_type is "live_hd"; otherwise it is "live".
                    if (brandPreferences.getHdAudioEnabled(radioBrand).get()) {
                        putString("cc_content_type", "live_hd")
                    } else {
                        putString("cc_content_type", "live")
                    }
                }
            }
        }
    }

    /**
     * Every event goes to Firebase first and then RudderStack, with the same Bundle instance.
     */
    private fun logEvent(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
        rudderStackAnalytics.logEvent(event, bundle)
    }

    /**
     * Listener removal is posted to the main looper, but the subscriptions are disposed at once on
     * the calling thread.
     */
    override fun stopTracking() {
        Handler(Looper.getMainLooper()).post {
            sessionListener?.let { castContext.sessionManager.removeSessionManagerListener(it) }
            sessionListener = null
        }
        subscriptions.dispose()
    }
}
