/*
 * One-off events for the search screen: scroll its list to the top, or open a link.
 */
package com.global.search.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviSideEffects

sealed interface SearchSideEffect : MviSideEffects {
    data object ScrollToTopSideEffect : SearchSideEffect
    data class Navigate(val link: Link) : SearchSideEffect
}
