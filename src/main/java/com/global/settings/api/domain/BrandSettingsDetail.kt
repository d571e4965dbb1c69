package com.global.settings.api.domain

import com.global.settings.brand.WebPageAsset
import java.io.Serializable

/**
 * The settings of one brand (station): its id and name, whether it offers a choice of local
 * stations and HD audio, and its legal pages. Passed to the brand settings and localization
 * screens as an intent extra.
 */
data class BrandSettingsDetail(
    val id: Int,
    val name: String,
    val hasLocalizations: Boolean = false,
    val hasHdAudio: Boolean = false,
    val legalLinks: List<WebPageAsset> = emptyList(),
) : Serializable
