/*
 * Presents a link in a web view and keeps its article text size in step with stored preferences.
 * onAttach stores the view, applies the app bar logo flag, starts a load, installs a
 * LinkWebViewClient and reloads on each refresh emission. loadArticle pairs the stored text size
 * with the completed article link, applies the size, logs a view event, loads the URL, then
 * applies each later text-size change. onDetach swaps the client out, drops the view and clears
 * the subscriptions from loadArticle.
 */
package com.global.webviews

import android.webkit.WebViewClient
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvp.Presenter
import com.global.guacamole.storage.Preferences
import com.global.logger.api.android_logger.Logger
import com.global.navigation.links.ArticleLink
import com.global.webviews.analytics.WebAnalytics
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LinkWebViewPresenter :
    Presenter<ILinkWebView>(),
    KoinComponent {
    private var view: ILinkWebView? = null
    private val constructFullArticleLinkInteractor: ConstructFullArticleLinkInteractor by inject()
    private val schedulers: SchedulerProvider by inject()
    private val webAnalytics: WebAnalytics by inject()
    private val featureFlagProvider: FeatureFlagProvider by inject()
    private val preferences: Preferences by inject()
    private val disposables = CompositeDisposable()

    /**
     * Read once on first use, so the same flag value is reused on every later attach.
     */
    private val appBarLogoEnabled by lazy { isAppBarLogoEnabled(featureFlagProvider) }

    private val injectWebViewQueryParamsUseCase: InjectWebViewQueryParamsUseCase by inject()

    fun loadArticle(link: Link) {
        // Links of any other type are ignored, so nothing loads.
        if (link !is ArticleLink) return
        // Emits once both sources succeed, pairing the text size with the completed link.
        Single.zip(
            preferences.articleTextSizeSingle,
            constructFullArticleLinkInteractor.getCompleteArticleLink(link),
            BiFunction { textSize: Float, articleLink: ArticleLink ->
                textSize to articleLink
            },
        )
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .flatMapObservable { (textSize: Float, link: Link) ->
                view?.textSize = textSize

                // Article id: last path segment of the href, without the query
                val oriId = link.href.substringAfterLast("/").substringBefore("?")
                // For an href such as "a/b/abc123?x=1" the id is "abc123"; an href ending in "/"
                // gives an empty id and no event.
                if (oriId.isNotEmpty()) {
                    webAnalytics.articleViewEvent(oriId)
                }
                view?.loadUrl(link)

                // Switches to the ongoing text-size stream so each later preference change reaches
                // the subscriber below.
                preferences.articleTextSizeObservable
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
            }.subscribe { textSize ->
                view?.textSize = textSize
            }
            .addTo(disposables)
    }

    fun generateUrl(href: String): String = injectWebViewQueryParamsUseCase(href)

    override fun onAttach(view: ILinkWebView) {
        this.view = view

        view.appBarLogoEnabled = appBarLogoEnabled

        view.refreshBehavior.loading = true
        view.load()
        view.webViewClient = LinkWebViewClient(view, view.initialTitle)

        subscribeWhileAttached(view.refreshBehavior.observable) { view.load() }
    }

    override fun onDetach(view: ILinkWebView) {
        super.onDetach(view)
        // Replaces the client that onAttach built around this view.
        view.webViewClient = EMPTY_WEB_VIEW_CLIENT
        this.view = null
        // Clearing stops text-size updates but leaves the container usable for the next
        // loadArticle.
        disposables.clear()
    }

    companion object {
        val LOG = Logger.create(LinkWebViewPresenter::class)
        val EMPTY_WEB_VIEW_CLIENT: WebViewClient = object : WebViewClient() {}
    }
}
