package com.global.playlists.views.detail

import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.data.bff.playlists.PlaylistService
import com.global.guacamole.types.NetworkException
import com.global.layout.LayoutsAnalytics
import com.global.playlists.models.toEpisode
import com.global.playlists.playback.PlaylistStreamInteractor
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * The playlist's title and description, kept in [metadataRef]. The first details received count as
 * the visit the referrer led to.
 */
internal class PlaylistMetadataMapper(
    private val metadataRef: Ref.ObjectRef<PlaylistDetailAction.InfoWasReceivedAction?>,
    private val layoutsAnalytics: LayoutsAnalytics,
    private val referrerParameters: ReferrerParameters?,
) : Function<PlaylistService, PlaylistDetailAction> {

    override fun apply(service: PlaylistService): PlaylistDetailAction {
        val first = metadataRef.element == null
        val action = PlaylistDetailAction.InfoWasReceivedAction(service.station.name.orEmpty(), service.station.tagLine.orEmpty())
        metadataRef.element = action
        if (first) referrerParameters?.let { layoutsAnalytics.blockClickAction(it) }
        return action
    }
}

/** Details that could not be had become the error the screen shows. */
internal object PlaylistMetadataErrorFallback : Function<Throwable, PlaylistDetailAction> {
    override fun apply(error: Throwable): PlaylistDetailAction =
        PlaylistDetailAction.InfoFailedAction((error as? NetworkException)?.kind ?: NetworkException.Kind.UNKNOWN)
}

/**
 * Plays the playlist of the action in [playlistRef]; while the sign-in gate applies nothing is
 * played and the gate is asked for instead.
 */
internal class PlaylistPlayMapper(
    private val streamInteractor: PlaylistStreamInteractor,
    private val playlistRef: Ref.ObjectRef<PlaylistDetailAction.UpdatePlayAction?>,
    private val referrerParameters: ReferrerParameters?,
) : Function<PlaylistService, PlaylistDetailAction> {

    override fun apply(service: PlaylistService): PlaylistDetailAction {
        val href = checkNotNull(playlistRef.element) { "No playlist to play" }.playlistHref
        val played = streamInteractor.play(service.toEpisode(href).toStreamModel(), null, referrerParameters ?: ReferrerParameters.empty)
        return if (played) PlaylistDetailAction.PlayStartedAction else PlaylistDetailAction.ShowSignInGateAction(true)
    }
}
