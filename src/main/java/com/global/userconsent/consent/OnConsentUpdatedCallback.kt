/*
 * Declares the hook that is called with a Context when the stored consent changes.
 */
package com.global.userconsent.consent

import android.content.Context

interface OnConsentUpdatedCallback {
    fun onConsentUpdated(context: Context)
}
