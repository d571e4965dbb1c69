package com.global.webviews.domain

import android.content.Context
import android.content.res.Configuration
import android.net.Uri

/**
 * Adds the app's display settings to a web page address, so the page can match the app: today the
 * colour theme ("theme=dark" or "theme=light").
 */
class InjectWebViewQueryParamsUseCase(private val context: Context) {

    operator fun invoke(href: String): String {
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val theme = if (nightMode == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
        return Uri.parse(href).buildUpon().appendQueryParameter("theme", theme).build().toString()
    }
}
