// Stand-in for AppsFlyer's licence verification library (com.appsflyer.lvl), which no registry serves. The AppsFlyer
// SDK (af-android-sdk) links against it; only the members the SDK calls are here. The licence cannot be verified
// here, so every check ends in onLvlFailure.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {

    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(exception: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("licence verification is not available in this build"))
    }
}
