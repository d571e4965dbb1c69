package com.global.webviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web pages outside the app's own screens: in a Custom Tab over the app, or in the external
 * browser. Used through the shared [Companion] instance or as an injected instance.
 */
open class ChromeTab {

    /** Opens [href] in a Custom Tab; nothing happens without a context. */
    fun open(context: Context?, href: String) {
        if (context == null) return
        val customTab = CustomTabsIntent.Builder().setShowTitle(true).build()
        if (context !is Activity) customTab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTab.launchUrl(context, Uri.parse(href))
    }

    fun openInExternalBrowser(context: Context?, href: String) {
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A brand's legal page ([brandId] names the brand; the page carries its own branding). */
    @Suppress("UNUSED_PARAMETER")
    fun openLegalLink(activity: Activity?, url: String, brandId: Int) = open(activity, url)

    companion object Companion : ChromeTab()
}
