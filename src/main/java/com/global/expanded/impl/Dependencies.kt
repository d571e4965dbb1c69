package com.global.expanded.impl

import com.global.expanded.impl.domain.LiveRestartStreamIdentifierProviderUseCase
import com.global.expanded.impl.ui.ExpandedPlaybarViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The use case is a factory, so each injection gets a new instance.
 */
val expandedPlaybar = module {
    factoryOf(::LiveRestartStreamIdentifierProviderUseCase)

    viewModelOf(::ExpandedPlaybarViewModel)
}
