/*
 * Registers the expanded playbar's Koin bindings: a keyed content renderer, a stream identifier
 * use case and the view model.
 */
package com.global.expanded.impl

import com.global.design_system.bottom_sheet.BottomSheetContentRenderer
import com.global.expanded.api.EXPANDED_PLAYBAR_CONTENT_KEY
import com.global.expanded.impl.domain.LiveRestartStreamIdentifierProviderUseCase
import com.global.expanded.impl.ui.ExpandedPlaybarContentRenderer
import com.global.expanded.impl.ui.ExpandedPlaybarViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val expandedPlaybar = module {
    // Reached only through the named key; an unqualified renderer request does not find it.
    factory<BottomSheetContentRenderer>(named(EXPANDED_PLAYBAR_CONTENT_KEY.value)) { ExpandedPlaybarContentRenderer() }

    // Built fresh for each request; Koin resolves its brand preferences argument from the graph.
    factoryOf(::LiveRestartStreamIdentifierProviderUseCase)

    // Held per view model owner, unlike the factories above.
    viewModelOf(::ExpandedPlaybarViewModel)
}
