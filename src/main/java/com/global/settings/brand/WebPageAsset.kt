package com.global.settings.brand

import java.io.Serializable

/** A web page shown from settings, such as a brand's privacy policy. */
data class WebPageAsset(
    val title: String,
    val url: String,
) : Serializable
