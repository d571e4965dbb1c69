/*
 * Gson-mapped content for the apps migration page; the JSON key image fills imageUrl, and missing
 * fields default to empty strings.
 */
package com.global.apps_migration.domain

import com.google.gson.annotations.SerializedName

data class AppsMigrationPayload(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("image") val imageUrl: String = "",
    @SerializedName("link") val link: String = "",
)
