package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The legal pages a station links to. */
data class LegalLinksFeatureDTO(@SerializedName("links") val links: List<LegalLinkDTO> = emptyList())
