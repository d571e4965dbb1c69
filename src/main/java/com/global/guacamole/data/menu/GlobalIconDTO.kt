/*
 * Icon enum; Gson maps the JSON string "list.bullet" to LIST_BULLET.
 */
package com.global.guacamole.data.menu

import com.google.gson.annotations.SerializedName

enum class GlobalIconDTO {
    @SerializedName("list.bullet")
    LIST_BULLET,
}
