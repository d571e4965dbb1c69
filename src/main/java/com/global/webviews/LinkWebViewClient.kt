package com.global.webviews

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows loading while a page loads; when it has loaded, hands the view the page's canonical
 * address (or its URL) and title for sharing.
 */
class LinkWebViewClient(val linkView: ILinkWebView, val title: String) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        linkView.refreshBehavior.loading = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        linkView.refreshBehavior.loading = false
        view.evaluateJavascript(CANONICAL_LINK_SCRIPT) { result ->
            val pageTitle = view.title ?: title
            // The script result arrives as a JSON string, or the literal "null" when nothing was found.
            val link = if (result != null && result != "null") result.removeSurrounding("\"") else view.url ?: return@evaluateJavascript
            linkView.setShareableLink(pageTitle, link)
        }
    }

    private companion object {
        const val CANONICAL_LINK_SCRIPT = "(function(){var l=document.querySelector('link[rel=canonical]');return l?l.href:null;})()"
    }
}
