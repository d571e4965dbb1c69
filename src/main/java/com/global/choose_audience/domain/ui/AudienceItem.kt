package com.global.choose_audience.domain.ui

/**
 * One audience the user can enable; stored as JSON, so the field names are part of the stored data.
 */
data class AudienceItem(
    val id: String,
    val audienceName: String,
    val isEnabled: Boolean,
)
