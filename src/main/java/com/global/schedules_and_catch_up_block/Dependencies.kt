package com.global.schedules_and_catch_up_block

import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.platform.BlockTypeSchedulesAndCatchUp
import com.global.schedules_and_catch_up_block.platform.SchedulesAndCatchUpBlockDeserializer
import com.global.schedules_and_catch_up_block.platform.SchedulesAndCatchUpBlockTransformer
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockRenderer
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * No definitions of this module survive; these are the ones its block's classes ask for, keyed the
 * way the other block modules key theirs.
 */
val schedulesAndCatchUpBlockModule = module {
    factory<BlockDeserializer<*>>(named(BlockTypeSchedulesAndCatchUp.SCHEDULES_AND_CATCHUP.type)) {
        SchedulesAndCatchUpBlockDeserializer(get())
    }
    factory<BlockTransformer<*>>(named(BlockTypeSchedulesAndCatchUp.SCHEDULES_AND_CATCHUP.type)) {
        SchedulesAndCatchUpBlockTransformer()
    }
    factory<BlockRenderer<*>>(named(SchedulesAndCatchUpBlock::class.hashCode().toString())) {
        SchedulesAndCatchUpBlockRenderer()
    }
    factoryOf(::GetBrandLiveShowMetadataUseCase)
    factoryOf(::GetBrandStationConfigUseCase)
    // One view model per block of a page, living in the page's scope; the caller passes the block.
    scope(named("PageKoinScope")) {
        viewModel { params -> SchedulesAndCatchUpBlockViewModel(params.get(), get(), get(), get(), get(), get()) }
    }
}
