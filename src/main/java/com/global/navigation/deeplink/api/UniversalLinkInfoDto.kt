package com.global.navigation.deeplink.api

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

data class UniversalLinkInfoDto(
    @SerializedName("link")
    val link: Link,

    @SerializedName("preferred_tab")
    val preferredTab: String?,

    @SerializedName("enabled")
    val isEnabled: String?,

    @SerializedName("actions")
    val actions: List<Action>? = null,
)
