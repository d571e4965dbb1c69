/*
 * Reports whether the app is casting as a StateFlow fed by Cast session manager callbacks. A
 * callbackFlow registers a session listener, sends the current state once, and unregisters the
 * listener when collection ends. Starting and resuming send true outright, while the other
 * callbacks recompute the state from the current session.
 */
package com.global.cast

import androidx.media3.cast.CastPlayer
import com.global.cast.api.CastSessionInteractorMedia3
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class CastSessionInteractorMedia3Impl(
    private val castPlayer: CastPlayer,
    private val castContext: CastContext,
) : CastSessionInteractorMedia3 {

    /**
     * Comes straight from the CastPlayer, separately from the session checks behind
     * isCurrentlyCastingStateFlow.
     */
    override val isCastWorking: Boolean
        get() = castPlayer.isCastSessionAvailable

    /**
     * The value is false until the first collection. Under SharingStarted.Lazily the upstream
     * keeps running from the first collection on, and distinctUntilChanged drops repeats such as
     * the true from onSessionStarting followed by the true from onSessionStarted.
     */
    private val castingStateFlow: StateFlow<Boolean> =
        callbackFlow {
            val listener = object : SessionManagerListener<CastSession> {
                override fun onSessionEnded(session: CastSession, error: Int) {
                    notifyCastState()
                }

                // Ending sends nothing; the ended callback reports the final state.
                override fun onSessionEnding(session: CastSession) {
                }

                override fun onSessionResumeFailed(session: CastSession, error: Int) {
                    notifyCastState()
                }

                override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                    notifyCastState()
                }

                override fun onSessionResuming(session: CastSession, sessionId: String) {
                    trySend(true)
                }

                override fun onSessionStartFailed(session: CastSession, error: Int) {
                    notifyCastState()
                }

                override fun onSessionStarted(session: CastSession, sessionId: String) {
                    notifyCastState()
                }

                override fun onSessionStarting(session: CastSession) {
                    trySend(true)
                }

                override fun onSessionSuspended(session: CastSession, reason: Int) {
                    notifyCastState()
                }

                private fun notifyCastState() {
                    trySend(isCastSessionActive())
                }
            }

            castContext.sessionManager.addSessionManagerListener(listener, CastSession::class.java)
            // Sending right after registering gives a value even when no session event ever
            // arrives.
            trySend(isCastSessionActive())
            // Unregistering here stops the session manager from keeping a listener for a closed
            // flow.
            awaitClose {
                castContext.sessionManager.removeSessionManagerListener(listener, CastSession::class.java)
            }
        }
            .flowOn(Dispatchers.Main)
            .distinctUntilChanged()
            .stateIn(CoroutineScope(Dispatchers.Main + SupervisorJob()), SharingStarted.Lazily, false)

    override val isCurrentlyCastingStateFlow: StateFlow<Boolean> = castingStateFlow

    private fun isCastSessionActive(): Boolean {
        val currentSession: CastSession? = castContext.sessionManager.currentCastSession
        return if (currentSession == null) {
            false
        } else {
            // A session that is still connecting or resuming already counts as casting; a null
            // session counts as not casting.
            currentSession.isConnected || currentSession.isConnecting || currentSession.isResuming
        }
    }
}
