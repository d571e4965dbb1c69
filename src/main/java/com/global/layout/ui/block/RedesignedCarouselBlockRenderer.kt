/*
 * Compose renderer for Carousel blocks. It converts the block into carousel parameters that carry
 * the click subject and the intent callback, then hands them to CarouselBlockContent to draw.
 */
package com.global.layout.ui.block

import androidx.compose.runtime.Composable

import com.global.action.UserAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.block.compose.views.carousel.CarouselBlockContent
import com.global.layout.views.page.block.compose.views.carousel.mapToCarouselParams

import io.reactivex.rxjava3.subjects.PublishSubject

internal class RedesignedCarouselBlockRenderer : RedesignedBlockRenderer<Carousel> {
    @Composable
    override fun Render(
        block: Carousel,
        itemClicks: PublishSubject<UserAction>,
        onIntent: (PageIntent) -> Unit,
    ) {
        // The parameters are not wrapped in remember, so mapToCarouselParams runs again on every
        // recomposition of Render, using the current block and callbacks.
        CarouselBlockContent(
            params =
                block.mapToCarouselParams(
                    onClick = itemClicks,
                    onIntent = onIntent,
                ),
        )
    }
}
