/*
 * Returns the progress observable that belongs to a given StreamIdentifier.
 */
package com.global.playback.api.streams

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

interface IStreamProgressObservableProvider {

    fun getObservable(streamIdentifier: StreamIdentifier): IStreamProgressObservable
}
