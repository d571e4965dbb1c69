/*
 * Type checks on StreamIdentifier; isVideo is true for live or on-demand video identifiers.
 */
package com.global.guacamole.playback.streams.identifiers

val StreamIdentifier.isLiveVideo get() = this is LiveVideoStreamIdentifier

val StreamIdentifier.isOnDemandVideo get() = this is OnDemandVideoStreamIdentifier

val StreamIdentifier.isVideo get() = isLiveVideo || isOnDemandVideo
