package com.global.layout.platform.sync

import com.google.gson.annotations.SerializedName

/** A "dependency_key_event": the dependency keys that changed and when (epoch ms). */
data class DependencyKeysEventDto(
    @SerializedName("keys") val keys: Map<String, Long> = emptyMap(),
)
