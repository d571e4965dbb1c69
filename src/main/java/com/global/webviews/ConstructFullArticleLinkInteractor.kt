package com.global.webviews

import com.global.navigation.links.ArticleLink
import com.global.webviews.domain.InjectWebViewQueryParamsUseCase
import io.reactivex.rxjava3.core.Single

/** The address an article is loaded from: its href with the web view query parameters added. */
class ConstructFullArticleLinkInteractor(
    private val injectWebViewQueryParamsUseCase: InjectWebViewQueryParamsUseCase,
) {
    fun getCompleteArticleLink(link: ArticleLink): Single<ArticleLink> =
        Single.fromCallable { ArticleLink(link.title, injectWebViewQueryParamsUseCase(link.href)) }
}
