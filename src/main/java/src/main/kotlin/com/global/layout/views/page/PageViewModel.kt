package com.global.layout.views.page

import com.global.guacamole.mvi3.Lce

/**
 * A non-Content state or null data yields a default PageState.
 */
internal val Lce<*>.previousContent: PageState
  get() = (this as? Lce.Content<*>)?.data as PageState? ?: PageState()
