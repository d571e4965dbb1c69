/*
 * Holds a show's id and a subscription expression string, both empty by default.
 */
package com.global.play_data.data

data class CatchUpPlayableShow(
    val id: String = "",
    val isSubscribedToBundleExpression: String = ""
)
