/*
 * Holds an id string that counts as valid only when non-empty.
 */
package com.global.guacamole.data

data class NielsenId(
    val id: String = ""
) {
    fun isValid(): Boolean {
        return id.isNotEmpty()
    }
}
