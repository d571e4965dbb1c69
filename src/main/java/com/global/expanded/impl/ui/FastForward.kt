/*
 * Seeks the playbar's stream forward through the stream's seekForward call.
 */
package com.global.expanded.impl.ui

internal suspend fun ExpandedPlaybarViewModel.fastForward() {
    stream.seekForward()
}
