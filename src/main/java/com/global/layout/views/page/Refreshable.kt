package com.global.layout.views.page

/** A screen that can reload its content on request (pull to refresh, a return to the tab). */
interface Refreshable {
    fun refresh()
}
