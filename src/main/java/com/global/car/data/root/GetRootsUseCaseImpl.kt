/*
 * Turns the browser repository's tabs into the root browsable items of the media tree. Tabs whose
 * enabled expression evaluates false are dropped. Each remaining tab becomes one browsable item
 * with the tab's name as its title, its path with a leading slash as its id, an optional icon URI
 * and a layout style.
 */
package com.global.car.data.root

import androidx.annotation.DrawableRes

import com.global.car.domain.common.BrowserRepository
import com.global.car.domain.root.GetRootsUseCase
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.auto.ChildRequestInfo
import com.global.media.AutoMediaItem
import com.global.media.ContentStyle
import com.global.media.GlobalMediaMetadata
import com.global.media.MetadataFlag
import com.global.media.ResourceToUriConverter
import com.global.player.R

import io.reactivex.rxjava3.core.Single

internal class GetRootsUseCaseImpl(
    private val browserRepository: BrowserRepository,
    private val resourceConverter: ResourceToUriConverter,
    private val expressionEvaluator: ExpressionEvaluator,
) : GetRootsUseCase {

    /**
     * Nothing is fetched until the returned single is subscribed, and repository errors pass
     * straight through the map.
     */
    override operator fun invoke(): Single<List<AutoMediaItem>> {
        return browserRepository.getTabs()
            .map(::toMediaMetadata)
    }

    private fun toMediaMetadata(mediaItemsFromTabs: List<Tab>): List<AutoMediaItem> {
        // Each tab's isEnabled is an expression string, so visibility is decided here at
        // evaluation time; kept tabs stay in their original order.
        val filtered: List<Tab> = mediaItemsFromTabs.filter { tab -> expressionEvaluator.evaluate(tab.isEnabled) }

        // Paths other than the four matched below get a null content style.
        return buildList {
            filtered.forEach { tab ->
                AutoMediaItem(
                    metadata = GlobalMediaMetadata(
                        id = "/${tab.path}",
                        title = tab.name,
                        flag = MetadataFlag.BROWSABLE,
                        imageUri = resolveIcon(tab.iconName)?.let(resourceConverter::toUri),
                        contentStyle = when (tab.path) {
                            "/features/home-hub" -> ContentStyle.GRID_ITEM
                            "library" -> ContentStyle.GRID_ITEM
                            "/live-radio" -> ContentStyle.LIST_ITEM
                            "/browse" -> ContentStyle.LIST_ITEM
                            else -> null
                        }
                    ),
                    requestInfo = ChildRequestInfo(false)
                ).also { rootMediaItem -> add(rootMediaItem) }
            }
        }
    }

    /**
     * Maps a known icon name to a drawable; a null or unrecognised name gives null, so the item
     * gets no image URI.
     */
    @Suppress("CyclomaticComplexMethod")
    @DrawableRes
    private fun resolveIcon(iconName: String?): Int? = when (iconName) {
        "live-radio" -> R.drawable.live_radio_icon
        "browse" -> R.drawable.browse_icon
        "library" -> R.drawable.ic_navigation_library
        "home-hub" -> R.drawable.home_hub_icon
        else -> null
    }

    private companion object
}
