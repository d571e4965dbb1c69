/*
 * Turns layout-screen interactions into analytics events. Callers invoke one LayoutsAnalytics
 * method per interaction, and Impl maps its arguments onto event properties for the wrapped
 * AnalyticsLogger. The four events built from ReferrerParameters go to logger.logScreenEvent or
 * logger.logEvent as spread name–value pairs. The rest go through logLegacyEvent with a Bundle of
 * string values. Impl keeps no state besides the logger, so calls may come in any order.
 */
package com.global.layout

import android.os.Bundle
import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.ReferrerParameters
import com.global.guacamole.data.bff.layout.ArticleNewsType
import com.global.layout.views.page.block.ItemViewType
import com.global.navigation.MainSection

interface LayoutsAnalytics : AnalyticsLogger {

    fun screenViewEventTrack(href: String, referrerParameters: ReferrerParameters)

    fun liveVideoTapped(referrerParameters: ReferrerParameters)

    fun liveVideoPreviewServed(referrerParameters: ReferrerParameters)

    fun carouselClick(pageName: String, id: String, title: String, indexInList: String, carouselPosition: String)

    fun listItemClick(id: String, title: String, indexInList: Int)

    fun carouselDidScroll(
            section: MainSection?,
            carouselPosition: String,
            carouselTitle: String,
            carouselType: String,
            itemIndex: String
    )

    fun stackItemDidSelect(
            itemId: String,
            itemTitle: String,
            stackPosition: Int,
            stackItemContentType: ArticleNewsType,
            brandId: Int,
            stackType: ItemViewType,
            stackTitle: String,
            stackItemIndex: Int,
            stackIsPromo: Boolean,
            pageName: String
    )

    fun phoneButtonDidSelect(brandId: Int)

    fun textButtonDidSelect(brandId: Int)

    fun followButtonDidSelect(brandId: Int, socialType: String)

    fun blockClickAction(referrerParameters: ReferrerParameters)

    companion object

    /**
     * Wraps an existing logger; `by logger` forwards the inherited AnalyticsLogger members to it,
     * so Impl only has to write the interaction mappings.
     */
    class Impl(private val logger: AnalyticsLogger) : LayoutsAnalytics, AnalyticsLogger by logger {

        override fun screenViewEventTrack(href: String, referrerParameters: ReferrerParameters) {
            // toEventProperties() yields an array. `+` returns a new array with the href pair
            // appended last, and the spread operator passes that array as varargs.
            logger.logScreenEvent(
                    "",
                    *referrerParameters.toEventProperties() + Pair("href", href)
            )
        }

        override fun liveVideoTapped(referrerParameters: ReferrerParameters) {
            // href is the string form of the primary referrer's universal link. Both live-video
            // events build it the same way and differ only in event name.
            val href = referrerParameters.primaryReferrer.screenUniversalLink.toString()

            logger.logEvent(
                    "go_live_tapped",
                    *referrerParameters.toEventProperties() + Pair("href", href)
            )
        }

        override fun liveVideoPreviewServed(referrerParameters: ReferrerParameters) {
            val href = referrerParameters.primaryReferrer.screenUniversalLink.toString()

            logger.logEvent(
                    "go_live_preview_served",
                    *referrerParameters.toEventProperties() + Pair("href", href)
            )
        }

        override fun carouselClick(pageName: String, id: String, title: String, indexInList: String, carouselPosition: String) {
            // Every property goes in as a string. indexInList and carouselPosition already arrive
            // as strings, unlike the Int indices of the list and stack events.
            logLegacyEvent(
                    "carousel_item_did_select",
                    Bundle().apply {
                        putString("item_id", id)
                        putString("item_title", title)
                        putString("item_index", indexInList)
                        putString("carousel_position", carouselPosition)
                        putString("page", pageName)
                    }
            )
        }

        override fun carouselDidScroll(
                section: MainSection?,
                carouselPosition: String,
                carouselTitle: String,
                carouselType: String,
                itemIndex: String
        ) {
            logLegacyEvent(
                    "carousel_did_scroll",
                    Bundle().apply {
                        // When section is null the Bundle gets no page key at all. Three sections
                        // get lowercase names, for example PLAYLISTS becomes "playlist"
                        // (singular), and any other section keeps its enum constant name.
                        section?.let {
                            val page = when (it) {
                                MainSection.BRANDHUB -> "brandhub"
                                MainSection.PLAYLISTS -> "playlist"
                                MainSection.PODCASTS -> "podcast"
                                else -> section.name
                            }
                            putString("page", page)
                        }
                        putString("carousel_position", carouselPosition)
                        putString("carousel_format", carouselType)
                        putString("carousel_type", carouselType)
                        putString("carousel_title", carouselTitle)
                        putString("item_index", itemIndex)
                    }
            )
        }

        override fun listItemClick(id: String, title: String, indexInList: Int) {
            // This always logs podcasts_category_did_select. The Int index is stringified, so
            // position 3 becomes "3".
            logLegacyEvent(
                    "podcasts_category_did_select",
                    Bundle().apply {
                        putString("podcast_id_selected", id)
                        putString("podcast_title_selected", title)
                        putString("podcast_index_position", indexInList.toString())
                    }
            )
        }


        override fun stackItemDidSelect(
                itemId: String,
                itemTitle: String,
                stackPosition: Int,
                stackItemContentType: ArticleNewsType,
                brandId: Int,
                stackType: ItemViewType,
                stackTitle: String,
                stackItemIndex: Int,
                stackIsPromo: Boolean,
                pageName: String
        ) {
            // Every value, including the Int and Boolean arguments, is stored as a string; for
            // example, stackIsPromo true becomes "true" and brandId 42 becomes "42".
            logLegacyEvent("stack_item_did_select", Bundle().apply {
                putString("stack_item_title", itemTitle)
                putString("stack_item_id", itemId)
                putString("stack_position", stackPosition.toString())
                // Five content types map to lowercase names, and any other ArticleNewsType is
                // reported under its enum constant name.
                val type = when (stackItemContentType) {
                    ArticleNewsType.ARTICLE -> "article"
                    ArticleNewsType.AUDIO -> "audio"
                    ArticleNewsType.VIDEO_ARTICLE -> "video_article"
                    ArticleNewsType.GALLERY -> "gallery"
                    ArticleNewsType.COMPETITION -> "competition"
                    else -> stackItemContentType.name
                }
                putString("stack_item_content_type", type)
                putString("brand_id", brandId.toString())
                // Regular and promo stacks share the value "stack", so stack_is_promo is the only
                // property in this event that tells them apart.
                putString("stack_type", when (stackType) {
                    ItemViewType.STACK_REGULAR, ItemViewType.STACK_PROMO -> "stack"
                    else -> stackType.name
                })
                putString("stack_title", stackTitle)
                putString("stack_item_index", stackItemIndex.toString())
                putString("stack_is_promo", stackIsPromo.toString())
                putString("page", pageName)
            })
        }


        override fun phoneButtonDidSelect(brandId: Int) {
            // The three brand button events each carry brand_id as a string, and only the follow
            // event adds social_type.
            logLegacyEvent("phone_button_did_select", Bundle().apply {
                putString("brand_id", brandId.toString())
            })
        }

        override fun textButtonDidSelect(brandId: Int) {
            logLegacyEvent("text_button_did_select", Bundle().apply {
                putString("brand_id", brandId.toString())
            })
        }

        override fun followButtonDidSelect(brandId: Int, socialType: String) {
            logLegacyEvent("brandhub_follow_button_did_select", Bundle().apply {
                putString("brand_id", brandId.toString())
                putString("social_type", socialType)
            })
        }

        /**
         * The expression body runs with the secondary referrer as receiver. blockId, itemId and
         * the position and count fields below are read from it, while href comes from the primary
         * referrer.
         */
        override fun blockClickAction(referrerParameters: ReferrerParameters) = with(referrerParameters.secondaryReferrer) {
            // Properties without a value are left out of the event
            logger.logEvent(
                    "block_action",
                    *listOfNotNull<Pair<String, Any>>(
                            Pair("action", "click"),
                            referrerParameters.primaryReferrer.screenUniversalLink?.let {
                                Pair("href", it)
                            },
                            referrerParameters.primaryReferrer.screenUniversalLink?.let {
                                Pair("primary_referrer", it)
                            },
                            blockId?.let { Pair("block_id", it) },
                            itemId?.let { Pair("item_id", it) },
                            itemPositionInBlock?.let { Pair("item_index_in_block", it) },
                            totalItemsInBlock?.let { Pair("total_items_in_block", it) },
                            blockIndex?.let { Pair("block_index", it) },
                            totalBlockCount?.let { Pair("total_blocks", it) }
                    ).toTypedArray()
            )
        }
    }
}
