package com.global.guacamole.playback.playbar

import io.reactivex.rxjava3.core.Observable

/** Supplies the collapsed playbar's text and image for a kind of on-demand stream. */
interface ExtendedPlaybarStrategy {
    fun getMetadata(): Observable<LegacyPlaybarMetadata>
}
