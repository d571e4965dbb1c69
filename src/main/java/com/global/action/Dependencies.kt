package com.global.action

import com.global.action.api.ActionHandler2
import com.global.action.api.BlockActionAnalytics
import com.global.action.api.IsActionVisibleUseCase
import com.global.action.domain.IsActionVisibleUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

// The handler bound without a name hands each action to the handler named after its type.
val actionModule = module {
    single<ActionHandler2> { ActionHandler2Impl(get()) }
    single<BlockActionAnalytics> { BlockActionAnalyticsImpl(get()) }
    factoryOf(::IsActionVisibleUseCaseImpl) { bind<IsActionVisibleUseCase>() }
}
