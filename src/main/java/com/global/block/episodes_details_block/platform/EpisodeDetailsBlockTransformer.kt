/*
 * Converts a parsed episode-details DTO into an EpisodeDetailsBlock for the layout pipeline, while
 * the untyped BlockDTO overload produces nothing. The typed transform copies timestamp,
 * visibility, sort, identifier, metadata, and the secondary and auxiliary actions straight across.
 * It derives the rest: an HTML description turned into plain text through an AnnotatedString pass,
 * a square image, a parent link whose navigation href is normalised by formatHref, and badges
 * converted to domain form. The class holds no fields, so calls do not depend on each other.
 */
package com.global.block.episodes_details_block.platform

import android.graphics.Typeface
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlockDTO
import com.global.block.episode_details_block.api.platform.ParentLink
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.BlockDTO
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.services.BadgeDTO
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.getSort
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.layout.views.page.block.compose.model.toDomain
import io.reactivex.rxjava3.core.Single
import java8.util.Optional

class EpisodeDetailsBlockTransformer : BlockTransformer<EpisodeDetailsBlockDTO> {
    /**
     * Every plain BlockDTO yields an empty Optional, so only the typed overload below produces a
     * block.
     */
    override fun transform(dto: BlockDTO, pageIndex: Int): Single<Optional<Block>> = Single.just(
        Optional.empty(),
    )

    /**
     * Strips one leading slash and makes sure the result starts with a slash.
     */
    fun formatHref(href: String): String {
        // Only one leading slash is removed, and one is added back if absent: "shows/x" and
        // "/shows/x" both give "/shows/x", "//a" gives "/a", "///a" gives "//a", and an empty href
        // gives "/".
        val trimmed = href.removePrefix("/")
        if (trimmed.startsWith("/")) {
            return trimmed
        } else {
            return "/$trimmed"
        }
    }

    override fun transform(dto: EpisodeDetailsBlockDTO, pageIndex: Int): Single<Optional<Block>> {
        val fetchStatus = ShouldFetch.ALREADY_FETCHED
        val timestamp = dto.timestamp
        val visibility = dto.visibility
        val sort = dto.getSort()
        val title = dto.title
        // A null subtitle becomes an empty string here, while a null description stays null until
        // orEmpty is applied at construction.
        val subtitle = dto.subtitle ?: ""
        val vpid = dto.identifier
        // Legacy HTML mode parses the markup into a Spanned, whose plain string becomes the
        // annotated text so that span offsets line up one to one.
        val description = dto.description?.let { text ->
            val sp = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

            // Not sure if this is the best way to convert a SpannableString to AnnotatedString
            // but it seems to work
            val ann = AnnotatedString.Builder().apply {
                append(sp.toString())

                // Every span over the whole text is scanned. Bold and italic StyleSpans,
                // underlines and foreground colours map to Compose styles, and any other span,
                // including a bold-italic StyleSpan, is skipped.
                sp.getSpans(0, length, Any::class.java).forEach {
                    val start = sp.getSpanStart(it)
                    val end = sp.getSpanEnd(it)
                    when (it) {
                        is StyleSpan -> when (it.style) {
                            Typeface.BOLD -> addStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                ),
                                start = start,
                                end = end,
                            )

                            Typeface.ITALIC -> addStyle(
                                style = SpanStyle(
                                    fontStyle = FontStyle.Italic,
                                ),
                                start = start,
                                end = end,
                            )
                        }

                        is UnderlineSpan -> addStyle(
                            style = SpanStyle(
                                textDecoration = TextDecoration.Underline,
                            ),
                            start = start,
                            end = end,
                        )

                        is ForegroundColorSpan -> addStyle(
                            style = SpanStyle(
                                color = Color(it.foregroundColor),
                            ),
                            start = start,
                            end = end,
                        )
                    }
                }
            }.toAnnotatedString()
            ann.text
        }
        val displayMetadata = dto.metadata

        // The image is always shown with a square shape, whatever the DTO holds.
        val image = ImageParams(url = dto.image.url, shape = ImageShape.SQUARE)

        val parentLink = dto.parentLink?.let {
            // A parent link without a known action is left out.
            var action = it.onClick ?: return@let null
            // Only Navigate actions are rewritten, normalising the href through formatHref while
            // keeping the link type and auth method; other action types pass through unchanged.
            if (action is Action.Navigate) {
                action =
                    action.copy(
                        link = Link(formatHref(action.link.href), action.link.type, action.link.authMethod),
                    )
            }
            ParentLink(it.label, action)
        }

        val actions = dto.auxiliaryAction

        val badges = dto.badges.mapNotNull(BadgeDTO::toDomain)

        // The Single emits straight away with a present Optional.
        return Single.just<Optional<Block>>(
            Optional.of(
                EpisodeDetailsBlock(
                    fetchBeforePresentation = fetchStatus,
                    index = pageIndex,
                    timestamp = timestamp,
                    visibility = visibility,
                    sortBy = sort,
                    title = title,
                    subtitle = subtitle,
                    identifier = vpid,
                    description = description.orEmpty(),
                    metadata = displayMetadata,
                    image = image,
                    parentLink = parentLink,
                    secondaryAction = dto.secondaryAction,
                    auxiliaryActions = actions,
                    badges = badges,
                ),
            ),
        )
    }
}
