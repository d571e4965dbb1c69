/*
 * Draws the live radio block: a primary brand section with logo, badges, show name, current track
 * and circular artwork, plus a set of favourite brand logos that start playback when tapped. The
 * layout is chosen from the window width class. Compact stacks the primary section over rows of
 * four favourites. Medium stacks it over a single row only when there are exactly eight
 * favourites, and otherwise reuses the expanded side-by-side layout. All data arrives as Compose
 * State values inside LiveRadioBlockParams and is read during composition, so any update
 * recomposes the affected parts. Preview composables and sample data sit at the end.
 */
package com.global.layout.views.page.block.compose.views.liveradio

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import kotlinx.coroutines.delay

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.design_system.theme.windowWidthSizeClass
import com.global.favourite_brands.domain.FavouriteBrandsLink
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.data.nowplaying.Track
import com.global.layout.domain.PlayableItem
import com.global.layout.domain.liveradio.AvailableBrand
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.domain.liveradio.getActiveBadges
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.BadgeRow
import com.global.layout.views.page.block.compose.views.FlagSize
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.playback.api.domain.PlayState
import com.global.player.R
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.RedesignedContentImage
import com.global.ui_components.compose.RemoteImage

import java.util.Date

@Composable
internal fun LiveRadioBlockContent(
    params: LiveRadioBlockParams
) {
    // Each known width class maps to its own layout. Any other value draws nothing and only logs
    // an exception.
    when (windowWidthSizeClass()) {
        WindowWidthSizeClass.COMPACT -> LiveRadioBlockCompact(params)
        WindowWidthSizeClass.MEDIUM -> LiveRadioBlockMedium(params)
        WindowWidthSizeClass.EXPANDED -> LiveRadioBlockExpanded(params)
        else -> CrashlyticsLogger.logException(TypeCastException("Unknown window size in LiveRadioBlockContent"))
    }
}

@Composable
fun LiveRadioBlockCompact(
    params: LiveRadioBlockParams
) {
    Column {
        PrimaryBrandSection(primaryBrand = params.primaryBrand, nowPlaying = params.nowPlaying)
        // Favourites are split into rows of up to four, so six brands give a row of four and a row
        // of two. Taps on the brand whose playState is already PLAYING are ignored; any other tap
        // passes its content to playBrand.
        params.favouriteBrands.value.chunked(4)
            .forEach { FavouriteBrandsRow(it) { item -> if (item.playState != PlayState.PLAYING) params.playBrand(item.content) } }
    }
}

@Composable
fun LiveRadioBlockMedium(
    params: LiveRadioBlockParams
) {
    val brands = params.favouriteBrands

    // Only exactly eight favourites keep the stacked layout with all eight in one row. Every other
    // count, including zero, falls through to the expanded layout.
    if (brands.value.size == 8) {
        Column {
            PrimaryBrandSection(primaryBrand = params.primaryBrand, nowPlaying = params.nowPlaying)
            FavouriteBrandsRow(brands.value) { item -> if (item.playState != PlayState.PLAYING) params.playBrand(item.content) }
        }
    } else {
        LiveRadioBlockExpanded(params)
    }
}

@Composable
fun LiveRadioBlockExpanded(
    params: LiveRadioBlockParams
) {
    // This caps the metadata column width. It is 200dp when the expanded layout is reached from
    // LiveRadioBlockMedium and 400dp on truly expanded windows.
    val spacer = if (windowWidthSizeClass() == WindowWidthSizeClass.MEDIUM) 200 else 400

    Row(
        horizontalArrangement = Arrangement.Center
    ) {
        PrimaryBrandWithArtwork(
            primaryBrand = params.primaryBrand,
            nowPlaying = params.nowPlaying,
            spacing = spacer.dp
        )
        // The weighted spacer takes all leftover width, which pushes the favourites section to the
        // far end of the row.
        Spacer(Modifier.weight(1f))
        FavouriteBrandsSection(params)
    }
}

@Composable
private fun PrimaryBrandWithArtwork(
    primaryBrand: State<AvailableBrand?>,
    nowPlaying: State<NowPlayingData?>,
    spacing: Dp,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .testTag("TAG_PRIMARY_BRAND")
    ) {
        // The max width lets long show or track names wrap instead of pushing the fixed-size
        // artwork aside.
        MetadataColumn(
            primaryBrand = primaryBrand,
            nowPlaying = nowPlaying,
            modifier = Modifier
                .widthIn(max = spacing)
                .padding(
                    end = DesignSystem.spacing.x3
                )
        )
        PrimaryBrandArtwork(primaryBrand = primaryBrand, nowPlaying = nowPlaying)
    }
}

@Composable
private fun PrimaryBrandSection(
    primaryBrand: State<AvailableBrand?>,
    nowPlaying: State<NowPlayingData?>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .testTag("TAG_PRIMARY_BRAND")
    ) {
        // The artwork is unweighted, so it is measured first. The remaining width is then split
        // 4:1 between this column and the spacer: with 250dp left, the text gets 200dp and the gap
        // 50dp.
        MetadataColumn(
            primaryBrand = primaryBrand,
            nowPlaying = nowPlaying,
            modifier = Modifier
                .padding(
                    end = DesignSystem.spacing.x3
                )
                .weight(4f)
        )
        Spacer(modifier = Modifier.weight(1f))
        PrimaryBrandArtwork(primaryBrand = primaryBrand, nowPlaying = nowPlaying)
    }
}

@Composable
private fun MetadataColumn(
    primaryBrand: State<AvailableBrand?>,
    nowPlaying: State<NowPlayingData?>,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
            verticalAlignment = Alignment.Top
        ) {
            // Setting weight with fill = false lets the logo shrink when space is short, so the
            // badges keep their room. The logo height is fixed and its width wraps the image up to
            // the max width. A missing brand yields an empty URL and description.
            RemoteImage(
                url = primaryBrand.value?.unstackedLogo ?: "",
                fallbackUrl = primaryBrand.value?.unstackedLogoDark,
                contentDescription = primaryBrand.value?.name ?: "",
                modifier = Modifier
                    .weight(1f, fill = false)
                    .height(dimensionResource(R.dimen.live_radio_brand_logo_max_height))
                    .wrapContentWidth()
                    .widthIn(max = dimensionResource(R.dimen.live_radio_brand_logo_max_width)),
                alignment = Alignment.CenterStart
            )

            BadgeRow(
                list = primaryBrand.value?.getActiveBadges() ?: emptyList(),
                size = if (isWidthCompact()) FlagSize.SMALL else FlagSize.MEDIUM
            )
        }
        val showName = nowPlaying.value?.show?.name ?: ""
        // This starts with the current name, so the first frame shows it without a fade.
        var newTitleText by remember { mutableStateOf(showName) }

        // The effect restarts whenever the show name changes, and a restart cancels the pending
        // delay. If the name changes twice within 500ms, only the last name is shown. For example,
        // a change at t=0 updates the text at 500ms, and the 400ms crossfade ends near 900ms.
        LaunchedEffect(showName) {
            delay(500)
            newTitleText = showName
        }

        Crossfade(
            targetState = newTitleText,
            animationSpec = tween(400),
            label = "fmlr_title"
        ) { title ->
            Text(text = title)
        }
        RedesignedCurrentTrackText(nowPlaying = nowPlaying)
    }
}

@Composable
private fun RedesignedCurrentTrackText(nowPlaying: State<NowPlayingData?>) {
    // The whole Track is used as the effect key, so any change that makes it unequal to the
    // previous one triggers the delayed swap. A null track shows an empty line.
    val trackName = nowPlaying.value?.currentTrack
    var newSubtitleText by remember { mutableStateOf(trackName) }

    // This is the same debounce as the show title: wait 500ms after the last change, then
    // crossfade for 400ms.
    LaunchedEffect(trackName) {
        delay(500)
        newSubtitleText = trackName
    }

    Crossfade(
        targetState = newSubtitleText,
        animationSpec = tween(400),
        label = "mflr_subtitle"
    ) { track ->
        Text(text = track?.title ?: "")
    }
}

@Composable
private fun PrimaryBrandArtwork(
    primaryBrand: State<AvailableBrand?>,
    nowPlaying: State<NowPlayingData?>
) {
    val currentTrack = nowPlaying.value?.currentTrack
    // Track artwork wins over show artwork. With neither present, an empty URL is passed and the
    // placeholder is shown.
    val artworkUrl =
        currentTrack?.artworkUrl ?: nowPlaying.value?.show?.artworkUrl ?: ""
    val artworkSize = dimensionResource(R.dimen.live_radio_artwork_size)
    // A plain colour while a track is on air, the music icon otherwise
    val placeHolder = (if (currentTrack != null) ColorPainter(Color.Transparent) else null)
        ?: painterResource(R.drawable.ic_image_music)

    RedesignedContentImage(
        url = artworkUrl,
        contentDescription = null,
        shape = ImageShape.CIRCLE,
        modifier = Modifier
            .size(artworkSize),
        backgroundUrl = primaryBrand.value?.backgroundImage,
        painter = placeHolder
    )
}

@Composable
private fun FavouriteBrandsSection(
    params: LiveRadioBlockParams
) {
    val brands = params.favouriteBrands
    // This applies the same rule as the compact and medium layouts: a brand that is already
    // PLAYING is not restarted.
    val playPauseCallback: (PlayableItem<FavouriteBrand>) -> Unit = { if (it.playState != PlayState.PLAYING) params.playBrand(it.content) }

    // Eight favourites are laid out in rows of four, any other count in pairs
    if (brands.value.size == 8) {
        DoubleRowFavouriteBrandsSectionExpanded(
            brands = brands.value,
            playPauseCallback = playPauseCallback
        )
    } else {
        SingleRowFavouriteBrandsSectionExpanded(
            brands = brands.value,
            playPauseCallback = playPauseCallback
        )
    }
}

@Composable
private fun DoubleRowFavouriteBrandsSectionExpanded(
    brands: List<PlayableItem<FavouriteBrand>>,
    playPauseCallback: (PlayableItem<FavouriteBrand>) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .testTag("TAG_FAVOURITE_BRANDS")
    ) {
        // At most two rows are kept. With eight brands this gives two rows of four.
        val chunks = brands.chunked(4).take(2)
        chunks.forEachIndexed { index, brands ->
            Row(
                modifier = Modifier.composed {
                    // Only rows after the first get top padding, so the first row lines up with
                    // the top of the section.
                    if (index > 0) {
                        then(
                            Modifier.padding(
                                top = DesignSystem.spacing.x4
                            )
                        )
                    } else {
                        this
                    }
                }
            ) {
                brands.forEach { brand ->
                    FavouriteBrandItem(
                        brand = brand,
                        playPauseCallback = playPauseCallback,
                        modifier = Modifier
                            .padding(
                                start = DesignSystem.spacing.x4
                            )
                    )
                }
            }
        }
    }
}

@Composable
private fun SingleRowFavouriteBrandsSectionExpanded(
    brands: List<PlayableItem<FavouriteBrand>>,
    playPauseCallback: (PlayableItem<FavouriteBrand>) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .testTag("TAG_FAVOURITE_BRANDS")
    ) {
        // Brands are paired and at most two rows are kept. Three brands, for example, give a row
        // of two and a row of one.
        val chunks = brands.chunked(2).take(2)
        chunks.forEachIndexed { index, brands ->
            Row(
                modifier = Modifier.composed {
                    if (index > 0) {
                        then(
                            Modifier.padding(
                                top = DesignSystem.spacing.x4
                            )
                        )
                    } else {
                        this
                    }
                }
            ) {
                brands.forEach { brand ->
                    FavouriteBrandItem(
                        brand = brand,
                        playPauseCallback = playPauseCallback,
                        modifier = Modifier
                            .padding(
                                start = DesignSystem.spacing.x4
                            )
                    )
                }
            }
        }
    }
}

@Composable
private fun FavouriteBrandsRow(
    brands: List<PlayableItem<FavouriteBrand>>,
    playPauseCallback: (PlayableItem<FavouriteBrand>) -> Unit
) {
    // The same spacing serves as the top padding above each row.
    val spacing = DesignSystem.spacing.x4

    Row(
        modifier = Modifier
            .padding(top = spacing)
            .fillMaxWidth()
            .heightIn(max = dimensionResource(R.dimen.live_radio_favourite_brand_size))
            .testTag("TAG_FAVOURITE_BRANDS"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Spacers appear only between items. With four brands, each item weighs 1 and each of the
        // three spacers weighs 0.2, a total of 4.6, so an item gets about 21.7% of the width and a
        // gap about 4.3%.
        val spacerWeight = 1f / (brands.size + 1)
        brands.forEachIndexed { index, item ->
            if (index > 0) {
                Spacer(
                    modifier = Modifier
                        .weight(spacerWeight)
                        .widthIn(min = DesignSystem.spacing.x2)
                )
            }
            FavouriteBrandItem(
                brand = item,
                playPauseCallback = playPauseCallback,
                modifier = Modifier
                    .aspectRatio(1f, matchHeightConstraintsFirst = true)
                    .weight(1f)
            )
        }
    }
}

@Composable
private fun FavouriteBrandItem(
    brand: PlayableItem<FavouriteBrand>,
    playPauseCallback: (PlayableItem<FavouriteBrand>) -> Unit,
    modifier: Modifier
) {
    val content = brand.content
    // The height cap repeats the row's cap, so an item stays bounded wherever it is placed,
    // including the expanded grids where its parent row sets no height cap.
    Surface(
        modifier = modifier.heightIn(max = dimensionResource(R.dimen.live_radio_favourite_brand_size)),
        color = DesignSystem.color.surfaceCardPrimaryDefault
    ) {
        Box(
            modifier = Modifier
                .clickable {
                    // The whole PlayableItem is handed over, so the callback can check playState
                    // before playing.
                    playPauseCallback.invoke(brand)
                }
        ) {
            // The logo fills the tile and has an empty content description. A missing logo URL
            // becomes an empty string.
            RemoteImage(
                url = content.unstackedLogo ?: "",
                fallbackUrl = null,
                contentDescription = "",
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
@Preview
fun RedesignedLiveRadioExpandedFourStationsPreview() {
    // Four favourites send FavouriteBrandsSection down the two-per-row branch.
    BlockContainer(previewBlockParams) {
        LiveRadioBlockExpanded(
            params = LiveRadioBlockParams(
                nowPlaying = remember { mutableStateOf(previewNowPlayingData) },
                primaryBrand = remember { mutableStateOf(previewAvailableBrand) },
                favouriteBrands = remember { mutableStateOf(previewFourFavouriteBrands) },
                playBrand = {}
            )
        )
    }
}

@Composable
@Preview
fun RedesignedLiveRadioExpandedEightStationsPreview() {
    // Eight favourites exercise the rows-of-four branch.
    BlockContainer(previewBlockParams) {
        LiveRadioBlockExpanded(
            params = LiveRadioBlockParams(
                nowPlaying = remember { mutableStateOf(previewNowPlayingData) },
                primaryBrand = remember { mutableStateOf(previewAvailableBrand) },
                favouriteBrands = remember { mutableStateOf(previewEightFavouriteBrands) },
                playBrand = {}
            )
        )
    }
}

/**
 * These container params give the preview a title, a theme and an additional link with an empty
 * Link target.
 */
val previewBlockParams = BlockContainerParams(
    title = "My Favourite Live Radio",
    theme = "global",
    additionalLink = AdditionalLink(
        link = Link(),
        title = "Schedules & Catch-up",
        linkTitle = "Schedules & Catch-up"
    ),
)

/**
 * The sample brand sets no dark logo or background image here, so those inputs come from the
 * constructor's defaults.
 */
val previewAvailableBrand = AvailableBrand(
    id = 1,
    name = "Sample FM",
    unstackedLogo = "https://media.example/media/a0850d7a-f6ff-4316-b6df-1904e9d70a4b.png",
    logo = "http://media.example/media/64ca43ba-7e8c-4cd9-ace9-c749e60e6216.png",
)


/**
 * The sample has both a show and a current track. Because the track is non-null, the artwork
 * placeholder is the transparent colour.
 */
val previewNowPlayingData = NowPlayingData(
    stationId = 123,
    show = Show(
        "",
        "Alex & Sam - Alex & Sam Alex & Sam",
        null,
        "https://images.example/resizer/?image=sample&width=400",
        "",
        "",
        Date(10_000L),
        Date(30_000L)
    ),
    currentTrack = Track(
        "",
        "Artist",
        "Track Title",
        ""
    ),
    null
)

/**
 * These are four identical IDLE favourites, so every tap would reach playBrand.
 */
val previewFourFavouriteBrands = List(4) {
    PlayableItem(
        content = FavouriteBrand(
            unstackedLogo = "https://media.example/media/53924920-8f74-4db0-9c52-74456dbeb777.png"
        ),
        playState = PlayState.IDLE
    )
}

/**
 * These are the eight-item counterpart. Exactly eight is the count that selects the rows-of-four
 * and stacked-medium layouts.
 */
val previewEightFavouriteBrands = List(8) {
    PlayableItem(
        content = FavouriteBrand(
            unstackedLogo = "https://media.example/media/53924920-8f74-4db0-9c52-74456dbeb777.png"
        ),
        playState = PlayState.IDLE
    )
}
