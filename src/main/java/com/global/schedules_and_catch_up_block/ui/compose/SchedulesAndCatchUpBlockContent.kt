/*
 * Renders a 120dp-tall block for the live show: a blurred hero image behind a round artwork badge,
 * an on-air label, a subtitle, a title and a button that opens schedules and catch-up. The public
 * entry composable gets a view model from the page's Koin scope and collects its UI state. It then
 * passes that state, the block's theme colour hex and the view model's intent sink to either a
 * compact layout or a medium/expanded layout. Both layouts keep a remembered flag that the hero
 * image's callbacks turn true, which switches all text to the on-primary colour. The previews feed
 * in a fixed state and skip the network image.
 */
package com.global.schedules_and_catch_up_block.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.ui_components.utils.thenAddIf
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.brands_colors.BrandsColorsOverridesProvider
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.compose.LocalPageKoinScope
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.player.R
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpLiveShowMetadata
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockIntents
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockState
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Previews run in inspection mode, so the layout skips HeroBackground and sets its flag at once,
 * and the text is drawn in the on-primary colour; an empty string is passed as the button's colour
 * hex.
 */
@DesignSystemScreenPreview
@Composable
fun MediumExpandedSchedulesAndCatchUpBlockPreview() = DesignSystemTheme {
    MediumExpandedSchedulesAndCatchUpBlockContent(
        previewState,
        "",
        onAction = {}
    )
}

@DesignSystemComponentPreview
@Composable
fun CompactSchedulesAndCatchUpBlockPreview() = DesignSystemTheme {
    CompactSchedulesAndCatchUpBlockContent(
        previewState,
        "",
        onAction = {}
    )
}

/**
 * The title "Title" is not blank, so the preview shows it rather than the loading string; a null
 * brandPlaceholder gives Backdrop's placeholder painter no brand image.
 */
private val previewState = SchedulesAndCatchUpBlockState(
    metadata = SchedulesAndCatchUpLiveShowMetadata(
        "Title",
        "Subtitle",
        "",
        ""
    ),
    brandPlaceholder = null
)

/**
 * Both width classes share the same (default) container requirements.
 */
val defaultParams =
    BlockContainerParams(
        "Schedules and Catch Up",
        "",
        tabletContainer = ContainerRequirements(),
        mobileContainer = ContainerRequirements()
    )

@Composable
fun SchedulesAndCatchUpBlockContent(block: SchedulesAndCatchUpBlock) {
    // Both the missing and the closed cases render nothing at all, not even a placeholder block.
    val scope = LocalPageKoinScope.current
    // A closed page scope can no longer provide the view model
    if (scope == null || scope.closed) return

    // The key joins the brand's universal id and the view model class name, so a brand id "abc"
    // gives "abcSchedulesAndCatchUpBlockViewModel". Blocks for the same brand in one page scope
    // share a view model, and different brands get separate ones.
    val viewModel: SchedulesAndCatchUpBlockViewModel =
        koinViewModel(
            key = block.brandUniversalId.value + SchedulesAndCatchUpBlockViewModel::class.simpleName,
            scope = scope,
            parameters = { parametersOf(block) }
        )
    // Collection follows the composition's lifecycle, so state updates are not collected while the
    // lifecycle is below started.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // isWidthCompact is checked again on the next line with the opposite test, so exactly one of
    // the two layouts is composed.
    if (isWidthCompact()) CompactSchedulesAndCatchUpBlockContent(
        state.value,
        block.theme,
        viewModel::sendIntent
    )
    if (!isWidthCompact()) MediumExpandedSchedulesAndCatchUpBlockContent(state.value, block.theme, viewModel::sendIntent)
}

@Composable
internal fun MediumExpandedSchedulesAndCatchUpBlockContent(
    state: SchedulesAndCatchUpBlockState,
    schedulesButtonTextColorHex: String,
    onAction: (SchedulesAndCatchUpBlockIntents) -> Unit,
) {
    // Starts false and, being remembered, stays true once set; it is passed as the gradient flag
    // that chooses on-primary text over primary text.
    var isLoading by remember { mutableStateOf(false) }

    Box(
        Modifier
            .height(120.dp)
            .fillMaxWidth()
    ) {
        // With a blank hero URL, HeroBackground draws the placeholder drawable and never calls
        // back, so the flag stays false and the text keeps the primary colour.
        if (LocalInspectionMode.current) isLoading = true else HeroBackground(
            state.background,
            state.brandId,
            onSuccess = { isLoading = true })

        // The Box has no alignment of its own, so the background fills it and this row is centred
        // over it.
        Row(
            Modifier
                .padding(start = DesignSystem.spacing.x6)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Backdrop(state)

            // Weight 1f gives the text column all width left after the badge and the button, so
            // long titles and subtitles are cut with an ellipsis and do not push the button off.
            Column(
                Modifier
                    .weight(1f)
                    .padding(start = DesignSystem.spacing.x6, end = DesignSystem.spacing.x2)
            ) {
                Row {
                    OnAirLabel(isLoading)
                    Subtitle(state.metadata.subtitle, isLoading)
                }
                Title(state.metadata.title, isLoading)
            }
            SchedulesButton(schedulesButtonTextColorHex, onAction = onAction)
        }
    }
}

@Composable
internal fun CompactSchedulesAndCatchUpBlockContent(
    state: SchedulesAndCatchUpBlockState,
    textColorHex: String,
    onAction: (SchedulesAndCatchUpBlockIntents) -> Unit,
) {
    // Same flag as the medium layout: set by the hero image's loading or error callback, or at
    // once in previews.
    var isLoading by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
    ) {
        if (LocalInspectionMode.current) isLoading = true else HeroBackground(
            state.background,
            state.brandId,
            onSuccess = { isLoading = true })
        // The info row sits at the top and the button sits centred below it, not at the row's end
        // as in the wider layout.
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = DesignSystem.spacing.x4, top = DesignSystem.spacing.x3),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Backdrop(state)

                Column(
                    Modifier
                        .weight(1f)
                        .padding(start = DesignSystem.spacing.x4, end = DesignSystem.spacing.x4)
                ) {
                    Row {
                        OnAirLabel(gradient = isLoading)
                        Subtitle(state.metadata.subtitle, isLoading)
                    }
                    Title(state.metadata.title, isLoading)
                }
            }
            SchedulesButton(textColorHex, modifier = Modifier.align(Alignment.CenterHorizontally), onAction = onAction)
        }
    }
}

/**
 * Draws the blurred, cropped, top-aligned hero background and reports through onSuccess when
 * loading starts or fails.
 */
@Composable
private fun HeroBackground(heroUrl: String, brandId: Int, onSuccess: () -> Unit) {
    if (heroUrl.isNotBlank() && heroUrl.isNotEmpty()) {
        // This brand drawable may be null, and it is used only as the error image.
        val placeholder = RedesignedBrandResourcesResolver.getBrandResources(brandId).heroBackground
        val context = LocalContext.current
        // The disk cache key is the URL itself, so the same hero URL is reused from disk across
        // blocks.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(heroUrl)
                .diskCacheKey(heroUrl)
                .diskCachePolicy(CachePolicy.ENABLED)
                .placeholder(R.drawable.hero_placeholder)
                .apply {
                    // When the brand has no hero drawable, no error image is set on the request.
                    if (placeholder != null) {
                        error(placeholder)
                    }
                }
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(8.dp),
            onLoading = { onSuccess() },
            onError = { onSuccess() },
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )
    } else {
        // The else branch covers blank URLs, since isNotBlank already rejects empty ones.
        Image(
            painter = painterResource(R.drawable.hero_placeholder),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(8.dp),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
    }
    // Darkening overlay on top of the background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x0D000000))
    )
}

@Composable
private fun Subtitle(subtitle: String, gradient: Boolean) {
    Text(
        text = subtitle,
        modifier = Modifier
            .padding(start = DesignSystem.spacing.x2),
        style = if (isWidthCompact()) DesignSystem.font.systemTextXSRegular else DesignSystem.font.systemTextMRegular,
        color = if (gradient) DesignSystem.color.textOnPrimary else DesignSystem.color.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun Title(title: String, gradient: Boolean) {
    // A blank title, such as "" or "  ", shows the loading string instead.
    Text(
        text = title.ifBlank { stringResource(R.string.loading) },
        style = if (isWidthCompact()) DesignSystem.font.systemTextSBold else DesignSystem.font.systemTitleMBold,
        color = if (gradient) DesignSystem.color.textOnPrimary else DesignSystem.color.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private fun OnAirLabel(gradient: Boolean) {
    // The label text is fixed; only its size (from width) and its colour (from the gradient flag)
    // change.
    Text(
        text = stringResource(com.global.player.R.string.on_air),
        style = if (isWidthCompact()) DesignSystem.font.systemTextXSBold else DesignSystem.font.systemTextMBold,
        color = if (gradient) DesignSystem.color.textOnPrimary else DesignSystem.color.textPrimary,
    )
}

@Composable
private fun SchedulesButton(
    textColorHex: String,
    modifier: Modifier = Modifier,
    onAction: (SchedulesAndCatchUpBlockIntents) -> Unit
) {
    // The hex string from the block's theme is handed to the branded surface, and the label inside
    // always uses the on-primary colour.
    BrandsColorsOverridesProvider.BrandedColorSurface(textColorHex) {
        Box(
            modifier = modifier
                .thenAddIf(isWidthCompact()) {
                    padding(top = DesignSystem.spacing.x1, bottom = DesignSystem.spacing.x3)
                }
                .thenAddIf(!isWidthCompact()) {
                    padding(end = DesignSystem.spacing.x6)
                }
                .clickable { onAction(SchedulesAndCatchUpBlockIntents.OpenScheduleAndCatchupIntent) }
        ) {
            Text(
                text = stringResource(R.string.schedules_and_catch_up),
                modifier = Modifier.padding(horizontal = DesignSystem.spacing.x4, vertical = DesignSystem.spacing.x2),
                style = DesignSystem.font.systemTextSBold,
                color = DesignSystem.color.textOnPrimary,
            )
        }
    }
}

@Composable
private fun Backdrop(blockState: SchedulesAndCatchUpBlockState) {
    // Both 48dp and 80dp are at most twice the 80dp corner radius, so the clip and border make a
    // full circle.
    val size = if (isWidthCompact()) 48.dp else 80.dp

    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(80.dp))
            .border(DesignSystem.stroke.x2, Color.White, RoundedCornerShape(80.dp))
    ) {
        // The 1dp inset keeps the images inside the white border stroke.
        Box(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(80.dp))
        ) {
            // The brand placeholder painter is shown while the background URL loads and again if
            // that load fails.
            val painter = rememberAsyncImagePainter(blockState.brandPlaceholder)
            AsyncImage(
                model = blockState.metadata.backgroundUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painter,
                error = painter,
                contentScale = ContentScale.Crop
            )

            // The artwork is drawn over the background image with no placeholder, so the
            // background shows until the artwork loads or if it fails.
            AsyncImage(
                model = blockState.metadata.artworkUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
