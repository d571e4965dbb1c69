/*
 * Compose renderer that draws a Banner block without a frame, showing the banner's image URL and
 * sending clicks to the block's own handleClick.
 */
package com.global.layout.ui.block

import androidx.compose.runtime.Composable

import com.global.action.UserAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Banner
import com.global.layout.views.page.block.banner.BannerContent

import io.reactivex.rxjava3.subjects.PublishSubject

internal class BannerBlockRenderer : NoFrameBlockRenderer<Banner> {

    @Composable
    override fun Render(block: Banner, itemClicks: PublishSubject<UserAction>, onIntent: (PageIntent) -> Unit) {
        val image = block.images.imageUrl

        // The click lambda captures this block, the intent callback and the click subject, and
        // passes both callbacks to handleClick.
        BannerContent(image = image, onClick = { block.handleClick(onIntent, itemClicks) })
    }
}
