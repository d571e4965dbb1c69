/*
 * Builds the artist-image branch of the action stream. Only PlaybarAction.OnArtistImageUpdated
 * passes the ofType filter, and each one is mapped synchronously through ArtistImageUpdatedMapper
 * without reading the current PlaybarState.
 */
package com.sylerio.guacamole.playback.playbar.presenters

import io.reactivex.rxjava3.core.Observable

internal class ArtistImageUpdatedProcessor(
    private val function: (PlaybarAction) -> PlaybarAction,
) : (Observable<PlaybarAction>) -> Observable<PlaybarAction> {

    override fun invoke(it: Observable<PlaybarAction>): Observable<PlaybarAction> {
        return it
            .ofType(PlaybarAction.OnArtistImageUpdated::class.java)
            .switchMap(ArtistImageUpdatedMapper(function))
    }
}
