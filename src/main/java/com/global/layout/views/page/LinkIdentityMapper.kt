/*
 * Maps any Link to an identity reducer, so a link event passes through the reducer stream without
 * changing page state.
 */
package com.global.layout.views.page

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityReducer
import io.reactivex.rxjava3.functions.Function

internal object LinkIdentityMapper : Function<Link, (Lce<PageState>) -> Lce<PageState>> {
    override fun apply(link: Link) = identityReducer<PageState>()
}
