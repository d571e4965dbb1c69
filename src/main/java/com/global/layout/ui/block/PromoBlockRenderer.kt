/*
 * Compose renderer that draws a PromoBanner without a frame, showing its image URL and sending
 * clicks to the block's own handleClick.
 */
package com.global.layout.ui.block

import androidx.compose.runtime.Composable

import com.global.action.UserAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.PromoBanner
import com.global.layout.views.page.block.banner.BannerContent

import io.reactivex.rxjava3.subjects.PublishSubject

internal class PromoBlockRenderer : NoFrameBlockRenderer<PromoBanner> {

    @Composable
    override fun Render(block: PromoBanner, itemClicks: PublishSubject<UserAction>, onIntent: (PageIntent) -> Unit) {
        val image = block.images.imageUrl

        // The click lambda captures this block, the intent callback and the click subject, so each
        // click is handled by the block that was rendered.
        BannerContent(image = image, onClick = { block.handleClick(onIntent, itemClicks) })
    }
}
