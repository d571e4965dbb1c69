package com.global.guacamole.playback.playbar

import io.reactivex.rxjava3.core.Observable

/** Supplies the collapsed playbar's text and image for a catch-up stream. */
interface ILegacyPlaybarStrategy {
    val metadata: Observable<LegacyPlaybarMetadata>
}
