/*
 * Maps each My Radio stream event to a reducer that leaves the state unchanged, so the event can
 * merge into the reducer stream without altering the page; the pair itself is not read.
 */
package com.global.brandhub.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import io.reactivex.rxjava3.functions.Function

internal class IdentityReducerMapper : Function<Pair<StreamType, StreamIdentifier?>, Function1<Lce<BrandHubState>, Lce<BrandHubState>>> {
  override fun apply(pair: Pair<StreamType, StreamIdentifier?>) = identityComposeReducer<Lce<BrandHubState>>()
  companion object {
    val instance = IdentityReducerMapper()
  }
}
