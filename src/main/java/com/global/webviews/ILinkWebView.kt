package com.global.webviews

import android.webkit.WebViewClient
import com.global.core.view.refresh.RefreshBehavior
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvp.IView
import com.global.guacamole.mvp.Presenter
import io.reactivex.rxjava3.core.Observable

/** A screen showing a link's page in a web view. */
interface ILinkWebView : IView {
    /** Text size of the page, as a scale (1 = 100 %). */
    var textSize: Float
    var appBarLogoEnabled: Boolean
    var webViewClient: WebViewClient
    val refreshBehavior: RefreshBehavior

    /** The title shown until the page reports its own. */
    val initialTitle: String

    /** Starts loading the screen's link. */
    fun load()

    fun loadUrl(link: Link)

    /** The address (and title) that sharing the page sends. */
    fun setShareableLink(title: String, link: String)
}

internal fun isAppBarLogoEnabled(featureFlagProvider: FeatureFlagProvider): Boolean =
    featureFlagProvider.isEnabled(Feature.ENABLE_APP_BAR_LOGO)

/** Subscribes until the presenter's view detaches (its disposables are cleared in onDetach). */
internal fun <T : Any> Presenter<*>.subscribeWhileAttached(observable: Observable<T>, onNext: (T) -> Unit) {
    val disposable = observable.subscribe { onNext(it) }
    compositeDisposable.value.add(io.reactivex.disposables.Disposables.fromAction { disposable.dispose() })
}
