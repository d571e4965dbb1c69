package com.global.guacamole.data.share_url

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What sharing an item shares: its public address. */
data class ShareDTO(@SerializedName("url") val url: String = "") : Serializable
