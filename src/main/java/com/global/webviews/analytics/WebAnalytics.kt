package com.global.webviews.analytics

/** Analytics of pages shown in web views and in the browser. */
interface WebAnalytics {
    /** An article, by its id (the last segment of its href), was opened in the in-app web view. */
    fun articleViewEvent(articleId: String)

    /** A link was opened in the external browser. */
    fun externalScreenViewEvent(url: String)
}
