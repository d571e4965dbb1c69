package com.global.playback_progress.impl.domain

/**
 * Positions are reported in whole seconds, unlike the millisecond values elsewhere here.
 */
internal interface ProgressReporter {

    /**
     * Reports the last position of the item.
     *
     * @param itemId id of the item for which position should be saved.
     * @param positionSeconds last position of the item to report.
     * @param gigyaToken gigya token of the user.
     */
    fun report(itemId: String, positionSeconds: Long, gigyaToken: String)
}
