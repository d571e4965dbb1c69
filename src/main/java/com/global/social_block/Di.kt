@file:JvmName("DiKt")

package com.global.social_block

import com.global.guacamole.data.bff.layout.BlockType
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.RedesignedSocialBlockTransformer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.social_block.data.RedesignedSocialBlock
import com.global.social_block.ui.RedesignedSocialBlockRenderer
import com.global.social_block.ui.RedesignedSocialBlockTransformerImpl
import com.global.social_block.ui.view_model.SocialBlockViewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val socialBlockModule = module {
    factoryOf(::RedesignedSocialBlockTransformerImpl) { bind<RedesignedSocialBlockTransformer>() }
    factoryOf(::RedesignedSocialBlockRenderer)
    // The caller passes the block's social items.
    viewModel { params -> SocialBlockViewModel(params.get(), get(), get()) }
    // The renderer is found by the hash code of the block class, the transformer by the block's
    // type, beside the other blocks' ones.
    factory<NoFrameBlockRenderer<*>>(named(RedesignedSocialBlock::class.hashCode().toString())) { RedesignedSocialBlockRenderer() }
    factory<BlockTransformer<*>>(named(BlockType.SOCIAL.type)) { get<RedesignedSocialBlockTransformer>() }
}
