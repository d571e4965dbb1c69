/*
 * Wraps the impl's isValidValues as a plain function object, so it can be passed wherever a
 * progress-data predicate is expected.
 */
package com.global.playback.service.stream

import com.global.playback.api.streams.IStreamProgressObservable

internal class ValidValuesFilter(
        private val receiver: LiveRestartEpisodeStreamProgressObservableImpl,
) : (IStreamProgressObservable.StreamProgressData) -> Boolean {
    override fun invoke(it: IStreamProgressObservable.StreamProgressData): Boolean = receiver.isValidValues(it)
}
