/*
 * Builds the Intent that opens the expanded playbar screen for a given stream, taking the Context
 * lazily from Koin when it is first used.
 */
package com.global.playbar

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playbar.expanded.ExpandedPlaybarActivity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlaybarIntentResolver: KoinComponent {
    private val context: Context by inject()

    /**
     * The identifier is stored under the "streamId" extra. bundleOf throws if the identifier's
     * runtime type cannot be stored in a Bundle.
     */
    fun fromStreamIdentifier(streamId: StreamIdentifier): Intent =
        Intent(context, ExpandedPlaybarActivity::class.java).putExtras(
            bundleOf("streamId" to streamId)
        )

    companion object
}
