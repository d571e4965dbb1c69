package com.global.layout

import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.chips.PageGroupEntries
import com.global.layout.domain.handlers.BlocksAnalyticsHandler
import com.global.layout.domain.sync.UpdateBlockDependenciesUseCase
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetOfflineBlocksUseCase
import com.global.layout.domain.use_cases.GetOfflinePageQualifierUseCase
import com.global.layout.domain.use_cases.GetOfflinePageUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.RefreshOfflineBlocksUseCase
import com.global.layout.domain.use_cases.ReplaceBlocksHelper
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.platform.repositories.TransformBlocksToDomain
import com.global.layout.ui.IsAppBarLogoEnabledUseCase
import com.global.layout.ui.block.BlockRendererProvider
import com.global.layout.views.page.FeaturesEntries
import com.global.layout.views.page.LayoutScreenFactory
import com.global.layout.views.page.block.compose.views.current_date_block.domain.GetCurrentDateUseCase
import com.global.layout.views.page.block.compose.views.current_date_block.platform.DateObserverImpl
import com.global.navigation.deeplink.MapToFeatureLinkUseCase
import com.global.navigation.deeplink.ResolveFeatureLinkUseCase
import com.global.user.gigya.domain.GetGigyaIdFlowUseCase
import com.global.user.gigya.domain.GetGigyaIdUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Every entry uses factoryOf, so each injection builds a fresh instance and no state is shared
 * between consumers or kept across screens. Constructor parameters are resolved from the Koin
 * graph only when an instance is requested. Declaration order here therefore does not matter. A
 * constructor dependency that no loaded module provides fails at that request with a Koin
 * exception, not at compile time or module load. Each class is registered under its own concrete
 * type only, with no interface binding.
 */
val layoutModule = module {
    /**
     * SERVICE DEPENDENCIES
     */
    // use cases
    factoryOf(::ResolveFeatureLinkUseCase)
    factoryOf(::MapToFeatureLinkUseCase)
    factoryOf(::IsAppBarLogoEnabledUseCase)
    factoryOf(::GetGigyaIdUseCase)
    factoryOf(::GetGigyaIdFlowUseCase)

    // module-specific services
    factoryOf(::BlockRendererProvider)
    factoryOf(::DeserializeBlockUseCase)

    /**
     * DATA
     */
    factoryOf(::ReplaceBlocksHelper)
    factoryOf(::GetPageUseCase)
    factoryOf(::GetOfflinePageUseCase)
    factoryOf(::GetOfflinePageQualifierUseCase)
    factoryOf(::GetNextGroupOfBlocksUseCase)
    factoryOf(::GetOfflineBlocksUseCase)
    factoryOf(::RefreshOfflineBlocksUseCase)
    factoryOf(::GetLinkingToFeaturePageEnabledHeaderUseCase)
    factoryOf(::RefreshBlocksUseCase)
    factoryOf(::TransformBlocksToDomain)
    factoryOf(::ShouldFetchBlockBeforePresentingUseCase)
    factoryOf(::BlocksAnalyticsHandler)
    factoryOf(::UpdateBlockDependenciesUseCase)

    /**
     * PRESENTATION
     */
    factoryOf(::LayoutScreenFactory)
    factoryOf(::FeaturesEntries)
    factoryOf(::PageGroupEntries)

    /**
     * Page module
     */
    factoryOf(::DateObserverImpl)
    factoryOf(::GetCurrentDateUseCase)
}
