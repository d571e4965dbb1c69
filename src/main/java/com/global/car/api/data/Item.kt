package com.global.car.api.data

import com.global.guacamole.data.bff.layout.Action
import com.global.media.ContentStyle

/**
 * One entry of a car browse block. isEnabled is an expression the app evaluates.
 */
data class Item(
    val type: BlockType,
    val id: String = "",
    val image: Image? = null,
    val title: String,
    val subtitle: String = "",
    val primaryAction: Action,
    val contentStyle: ContentStyle? = null,
    val progress: Double? = null,
    val progressPercent: Double? = null,
    val progressSeconds: Long? = null,
    val durationSeconds: Long? = null,
    val isExplicit: Boolean = false,
    val isEnabled: String,
) {
    /**
     * How much has been listened to, from 0 to 1: the stored progress, else the BFF's percentage.
     */
    val progressPercentage: Double?
        get() = progress ?: progressPercent?.let { it / PERCENT }

    private companion object {
        const val PERCENT = 100.0
    }
}
