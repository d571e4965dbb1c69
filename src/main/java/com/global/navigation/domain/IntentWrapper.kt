/*
 * Pairs an intent with a request code, where only positive codes count.
 */
package com.global.navigation.domain

import android.content.Intent

data class IntentWrapper(
    val intent: Intent,
    val requestCode: Int = 0,
) {
    fun hasRequestCode() = requestCode > 0
}
