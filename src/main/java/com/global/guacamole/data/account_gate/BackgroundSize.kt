package com.global.guacamole.data.account_gate

import com.google.gson.annotations.SerializedName

/** A background image for one window size; [url] is null when none is set. */
sealed class BackgroundSize {
    abstract val url: String?

    data class Compact(@SerializedName("url") override val url: String? = null) : BackgroundSize()

    data class Medium(@SerializedName("url") override val url: String? = null) : BackgroundSize()
}
