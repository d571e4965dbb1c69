/*
 * Tells whether a playbar data's stream identifier is a BrandStreamIdentifier, so only brand
 * streams reach the HD toggle flow.
 */
package com.global.playbar.expanded

import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.playbar.data.PlaybarDataInteractor

import io.reactivex.rxjava3.functions.Predicate

internal object BrandIdentifierPredicate : Predicate<PlaybarDataInteractor> {
    override fun test(t: PlaybarDataInteractor) = t.streamIdentifier is BrandStreamIdentifier
}
