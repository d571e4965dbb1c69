/*
 * Shows a link's page in a WebView inside a SwipeRefreshLayout and implements ILinkWebView, so
 * LinkWebViewPresenter can drive it. The presenter is attached once the view exists and detached
 * when the view is destroyed. In between, the presenter can set the client, text size and logo
 * flag and ask for a load. The fragment routes that load back to presenter.loadArticle with its
 * own link. A webViewClient set before onCreateView is stored and applied when the WebView is
 * built.
 */
package com.global.webviews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.view.refresh.RefreshBehavior
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.links.ArticleLink
import com.global.player.R
import org.koin.android.ext.android.inject

/** Shows the page of a link (an article) in a web view; pull to refresh reloads it. */
class WebViewFragment : BehaviorFragment(), ILinkWebView {

    /**
     * Read on first use. It throws if the fragment has no arguments or the stored value is not a
     * Link, which is why create always sets it.
     */
    val link: Link by lazy { requireArguments().getSerializable(ARGUMENT_LINK_KEY) as Link }

    private val presenter: LinkWebViewPresenter by inject()

    private var webView: WebView? = null

    override val refreshBehavior: RefreshBehavior = RefreshBehavior(R.id.swipe_refresh)

    override var appBarLogoEnabled: Boolean = false

    /**
     * Only an ArticleLink has a title; any other link gives an empty string.
     */
    override val initialTitle: String
        get() = (link as? ArticleLink)?.title.orEmpty()

    override var textSize: Float = 1f
        set(value) {
            field = value
            // WebView text zoom is a percentage: 1.25f becomes 125, and toInt truncates, so 1.259f
            // also becomes 125.
            webView?.settings?.textZoom = (value * 100).toInt()
        }

    override var webViewClient: WebViewClient = WebViewClient()
        set(value) {
            field = value
            // Before onCreateView or after onDestroyView the WebView is null, so only the field is
            // stored.
            webView?.webViewClient = value
        }

    /** The title and address that sharing this page sends, once the page has loaded. */
    var shareableLink: Pair<String, String>? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added in onAttach, so the behaviour is in place before the view, with its refresh
        // layout, is created.
        addBehavior(refreshBehavior)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = this@WebViewFragment.webViewClient
        }
        webView = web
        return SwipeRefreshLayout(inflater.context).apply {
            // This id must match the one RefreshBehavior was built with, or the behaviour cannot
            // find the layout.
            id = R.id.swipe_refresh
            addView(web)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching only after the view exists means the presenter's calls, such as loadUrl, reach
        // a real WebView.
        presenter.onAttach(this)
    }

    override fun onDestroyView() {
        presenter.onDetach(this)
        // Detach comes first, then the reference is cleared, so later setter or loadUrl calls on
        // this fragment do nothing.
        webView = null
        super.onDestroyView()
    }

    override fun load() = presenter.loadArticle(link)

    override fun loadUrl(link: Link) {
        webView?.loadUrl(link.href)
    }

    override fun setShareableLink(title: String, link: String) {
        shareableLink = title to link
    }

    companion object {
        const val ARGUMENT_LINK_KEY = "link"

        fun create(link: Link): WebViewFragment = WebViewFragment().apply { arguments = bundleOf(ARGUMENT_LINK_KEY to link) }
    }
}
