/*
 * Registers the topic selector's dependencies with Koin. The API and the repository are
 * singletons, so every consumer shares one repository and its last known selection. Analytics, the
 * use cases and the namespace lookup are built anew for each injection, and the view model is
 * provided through viewModelOf.
 */
package com.global.topic_selector

import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.NamespaceLookup
import com.global.topic_selector.analytics.TopicSelectorAnalytics
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.topic_selector.domain.GetSelectedTopicsUseCaseImpl
import com.global.topic_selector.domain.GetTopicSelectionUseCase
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCase
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCaseImpl
import com.global.topic_selector.domain.ResetTopicSelectionUseCase
import com.global.topic_selector.domain.SaveTopicSelectionUseCase
import com.global.topic_selector.domain.TopicSelectionRepository
import com.global.topic_selector.domain.expressions.TopicSelectionNamespaceLookup
import com.global.topic_selector.platform.Api
import com.global.topic_selector.platform.TopicSelectionRepositoryImpl
import com.global.topic_selector.ui.TopicSelectorViewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val topicSelectorModule = module {
    factoryOf(::TopicSelectorAnalytics)
    // Expressions in the topic namespace read the user's topic selection.
    factory<NamespaceLookup>(named(NameSpace.TOPIC)) { TopicSelectionNamespaceLookup(get(), get(), get()) }
    // Bound to Api so that the repository below can resolve it with get<Api>().
    singleOf(Api::Impl) { bind<Api>() }
    // Only the topicApi member of the shared Api is handed to the repository; the second argument
    // is resolved by type.
    single<TopicSelectionRepository> { TopicSelectionRepositoryImpl(get<Api>().topicApi, get()) }
    factoryOf(::GetTopicSelectionUseCase)
    factoryOf(::SaveTopicSelectionUseCase)
    factoryOf(::ResetTopicSelectionUseCase)
    // bind exposes the Impl under its interface, which is the type consumers ask for; the enabled
    // check below is bound the same way.
    factoryOf(::GetSelectedTopicsUseCaseImpl) { bind<GetSelectedTopicsUseCase>() }
    factoryOf(::IsTopicSelectionEnabledUseCaseImpl) { bind<IsTopicSelectionEnabledUseCase>() }
    viewModelOf(::TopicSelectorViewModel)
}
