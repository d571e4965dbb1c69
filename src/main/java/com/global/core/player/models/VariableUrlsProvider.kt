package com.global.core.player.models

import android.net.Uri
import com.global.core.player.types.VariableUrl
import java.util.concurrent.ConcurrentHashMap

/**
 * Maps the URIs handed to the player to the stream URLs behind them. Setting a URI again changes
 * the URL of the [VariableUrl] already handed out, so an open data source follows it.
 */
class VariableUrlsProvider {

    private val urls = ConcurrentHashMap<Uri, VariableUrl>()

    fun set(uri: Uri, url: String) {
        urls.compute(uri) { _, current -> current?.apply { set(url) } ?: VariableUrl(url) }
    }

    /** Null for a URI nothing was set for. */
    fun fromUri(uri: Uri): VariableUrl? = urls[uri]
}
