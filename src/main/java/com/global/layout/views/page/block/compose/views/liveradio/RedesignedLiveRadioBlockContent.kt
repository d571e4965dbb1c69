/*
 * Draws the live radio block: a primary brand section with logo, show name, now-playing track and
 * circular artwork, followed by a set of favourite brand play buttons.
 * RedesignedLiveRadioBlockContent reads the window width size class and passes the same
 * LiveRadioBlockParams to a compact, medium or expanded layout. Each layout reads the primary
 * brand, now-playing data and favourite brand list from Compose State, so the UI recomposes when
 * those values change. How the favourite brands are split into rows depends on the layout and on
 * whether the list holds exactly eight items. A tap on a brand goes through playBrand, which
 * forwards to params.playBrand only when that brand is not already playing.
 */
package com.global.layout.views.page.block.compose.views.liveradio

import lambdas.NowPlayingViewFactory

import I0.H_2

import androidx.compose.foundation.layout.*
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import b0.A_2

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.windowWidthSizeClass
import com.global.favourite_brands.domain.FavouriteBrandsLink
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.nowplaying.NowPlayingData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.data.nowplaying.Track
import com.global.layout.R
import com.global.layout.domain.PlayableItem
import com.global.layout.domain.liveradio.AvailableBrand
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.ui.utils.applyWindowSizeTextStyle
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.playback.api.domain.PlayState
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.RedesignedContentImage
import com.global.ui_components.compose.RedesignedContentImageWithPlayButton
import com.global.ui_components.compose.RemoteImage

import java.util.Date

import kotlin.TypeCastException

import l2.e_2

/**
 * Sample container parameters for the previews, with an amend-mode favourite brands settings link,
 * an additional link, and the background hidden on both mobile and tablet.
 */
val previewParams = BlockContainerParams(
  title = "My Favourite Live Radio",
  backgroundImage = "global",
  settingsLink = SettingsLink(
    FavouriteBrandsLink(
      FavouriteBrandsMode.AMEND
    ),
    0
  ),
  additionalLink = AdditionalLink(
    Link(),
    title = "Schedules & Catch-up",
    contentDescription = "Schedules & Catch-up"
  ),
  mobileRequirements = ContainerRequirements(
    hideBackground = true
  ),
  tabletRequirements = ContainerRequirements(
    hideBackground = true
  )
)

val previewBrand = AvailableBrand(
  id = 1,
  name = "Example Radio",
  wideLogo = "https://cdn.example/media/a0850d7a-f6ff-4316-b6df-1904e9d70a4b.png",
  squareLogo = "http://cdn.example/media/64ca43ba-7e8c-4cd9-ace9-c749e60e6216.png"
)

val previewNowPlaying = NowPlayingData(123,
  Show(
    "",
    "Alex & Jordan Lee - Alex & Jordan Lee Alex & Jordan Lee",
    null,
    "https://images.example/resizer/?image=aHR0cHM6Ly9zZXMub25haXIudGhpc2lzZ2xvYmFsLmNvbS9zZXMvYXNzZXRzL2ltYWdlcy8yNjNiMWI1Ni1lNDMyLTRhNjctYTIzZC0zODljMWM2ZDVjNGE%3D&width=400&signature=bt02M_DU5hABA7JhmEcBgOQIg8o=",
    "",
    "",
    Date(10000),
    Date(30000)), Track(
    "", "Artist", "Track Title", ""
  ), null
)

/**
 * Four identical sample favourite brands, all idle so that none of them renders in the playing
 * state.
 */
val previewFourFavouriteBrands: List<PlayableItem<FavouriteBrand>> =
  (0..3).map {
    PlayableItem(
      FavouriteBrand(
        stackedLogo = "https://cdn.example/media/53924920-8f74-4db0-9c52-74456dbeb777.png"
      ),
      playState = PlayState.IDLE
    )
  }

/**
 * Eight-item counterpart of the four-brand sample, matching the list size that switches the medium
 * and expanded layouts to their eight-brand arrangement.
 */
val previewEightFavouriteBrands = (0..7).map {
  PlayableItem(
    FavouriteBrand(
      stackedLogo = "https://cdn.example/media/53924920-8f74-4db0-9c52-74456dbeb777.png"
    ),
    playState = PlayState.IDLE
  )
}

/**
 * Primary section on top, then the favourites split into rows of at most four; for example, 8
 * brands give two rows of 4, 5 brands give rows of 4 and 1, and an empty list gives no rows.
 */
@Composable
fun RedesignedLiveRadioBlockCompact(params: LiveRadioBlockParams) {
  Column {
    PrimaryBrandSection(params.primaryBrand, params.nowPlaying)
    params.favouriteBrands.value.chunked(4).forEach {
      FavouriteBrandsRow(it, params.playBrand)
    }
  }
}

/**
 * Picks one of three layouts from windowWidthSizeClass(). Any other size class is reported to
 * Crashlytics as a TypeCastException and no block content is drawn.
 */
@Composable
fun RedesignedLiveRadioBlockContent(params: LiveRadioBlockParams) =
  when (windowWidthSizeClass()) {
    e_2.c -> RedesignedLiveRadioBlockCompact(params)
    e_2.d -> RedesignedLiveRadioBlockMedium(params)
    e_2.e -> RedesignedLiveRadioBlockExpanded(params)
    else -> CrashlyticsLogger.logException(
      TypeCastException("Unknown window size in RedesignedLiveRadioBlockContent")
    )
  }

@Composable
fun RedesignedLiveRadioBlockExpanded(params: LiveRadioBlockParams) {
  // Caps the primary details at 200 dp for the size class that RedesignedLiveRadioBlockContent
  // sends to the Medium layout, because Medium falls back to this function when it does not have
  // eight brands; every other size class gets 400 dp.
  val primaryBrandWidth = if (windowWidthSizeClass() == e_2.d) 200 else 400
  Row(horizontalArrangement = Arrangement.Center) {
    PrimaryBrandSectionSized(params.primaryBrand, params.nowPlaying, primaryBrandWidth.dp)
    // The weighted spacer takes up all the leftover width, so the favourites sit at the end of the
    // row while the primary section keeps its own measured width.
    Spacer(modifier = Modifier.weight(1f))
    FavouriteBrandsSection(params)
  }
}

@Composable
fun RedesignedLiveRadioBlockMedium(params: LiveRadioBlockParams) {
  val favouriteBrands = params.favouriteBrands.value
  // With exactly eight brands, all eight go into one evenly spaced row under the primary section;
  // with any other count, the side-by-side expanded layout is used instead.
  if (favouriteBrands.size == 8) {
    Column {
      PrimaryBrandSection(params.primaryBrand, params.nowPlaying)
      FavouriteBrandsRow(favouriteBrands, params.playBrand)
    }
  } else RedesignedLiveRadioBlockExpanded(params)
}

@Preview
@Composable
fun RedesignedLiveRadioExpandedFourStationsPreview() {
  RedesignedBlockContainer(
    previewParams
  ) { }
}

@Preview
@Composable
fun RedesignedLiveRadioExpandedEightStationsPreview() {
  RedesignedBlockContainer(
    previewParams
  ) { }
}

@Composable
internal fun SingleRowFavouriteBrandsSectionExpanded(
  favouriteBrands: List<PlayableItem<FavouriteBrand>>,
  playBrand: (FavouriteBrand) -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .testTag(
        "TAG_FAVOURITE_BRANDS"
      )
  ) {
    // Rows of two, capped at two rows, so only the first four brands appear; for example, 6 brands
    // give rows [0,1] and [2,3], and 3 brands give [0,1] and [2].
    val favouriteBrandsRows = favouriteBrands.chunked(2).take(2)

    favouriteBrandsRows.forEachIndexed { index, rowItems ->
      Row(
        modifier = Modifier.composed {
          // Only rows after the first get top padding, so the first row lines up with the top of
          // the column.
          if (index > 0)
            then(Modifier.padding(top = DesignSystem.spacing.x4))
          else this
        }
      ) {
        rowItems.forEach {
          RedesignedFavouriteBrandItem(
            playableItem = it,
            onPlay = playBrand,
            modifier = Modifier.padding(start = DesignSystem.spacing.x4)
          )
        }
      }
    }
  }
}

@Composable
internal fun DoubleRowFavouriteBrandsSectionExpanded(
  favouriteBrands: List<PlayableItem<FavouriteBrand>>,
  playBrand: (FavouriteBrand) -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .testTag(
        "TAG_FAVOURITE_BRANDS"
      )
  ) {
    // Rows of four, capped at two rows; with the eight brands that FavouriteBrandsSection
    // guarantees here, this gives two full rows of four.
    val favouriteBrandsRows = favouriteBrands.chunked(4).take(2)

    favouriteBrandsRows.forEachIndexed { index, rowItems ->
      Row(
        modifier = Modifier.composed {
          if (index > 0)
            then(Modifier.padding(top = DesignSystem.spacing.x4))
          else this
        }
      ) {
        rowItems.forEach {
          RedesignedFavouriteBrandItem(
            playableItem = it,
            onPlay = playBrand,
            modifier = Modifier.padding(start = DesignSystem.spacing.x4)
          )
        }
      }
    }
  }
}

// Plays the brand unless it is already playing.
private fun playBrand(item: PlayableItem<FavouriteBrand>, onPlay: (FavouriteBrand) -> Unit) {
  if (!item.isPlaying)
    onPlay(item.content)
}

@Composable
private fun RedesignedFavouriteBrandItem(
  playableItem: PlayableItem<FavouriteBrand>,
  onPlay: (FavouriteBrand) -> Unit,
  modifier: Modifier = Modifier
) {
  val brand = playableItem.content
  // The item's height is capped at the rgb_spacing_ml dimension, the same cap FavouriteBrandsRow
  // applies to the whole row.
  Surface(
    modifier = modifier.heightIn(max = dimensionResource(R.dimen.rgb_spacing_ml)),
    color = DesignSystem.color.surfaceCardPrimaryDefault
  ) {
    RedesignedContentImageWithPlayButton(
      previewUrl = brand.stackedLogo,
      contentDescription = "Play ${brand.name}",
      shape = ImageShape.CIRCLE,
      isPlaying = playableItem.playState,
      modifier = Modifier,
      onClick = remember(playableItem, onPlay) {
        {
          // The click lambda is remembered with the item and the callback as keys, so the same
          // lambda instance is kept across recompositions until one of them changes.
          playBrand(playableItem, onPlay)
        }
      }
    )
  }
}

@Composable
internal fun FavouriteBrandsSection(params: LiveRadioBlockParams) {
  val favouriteBrands = params.favouriteBrands.value
  // Exactly eight brands use the two-rows-of-four grid; any other count, including zero, goes to
  // the two-per-row grid, which shows at most four.
  if (favouriteBrands.size == 8) {
    DoubleRowFavouriteBrandsSectionExpanded(favouriteBrands, params.playBrand)
  } else {
    SingleRowFavouriteBrandsSectionExpanded(favouriteBrands, params.playBrand)
  }
}

@Composable
internal fun PrimaryBrandSection(
  primaryBrand: State<AvailableBrand>,
  nowPlaying: State<NowPlayingData>,
  modifier: Modifier = Modifier
) {
  Row(
    modifier.testTag("TAG_PRIMARY_BRAND")
  ) {
    // The details and the spacer split the width left over after the fixed-size artwork in a 4:1
    // ratio, which keeps the artwork at the end edge.
    PrimaryBrandDetails(
      primaryBrand, nowPlaying, modifier = Modifier
        .padding(end = DesignSystem.spacing.x3)
        .weight(4f)
    )
    Spacer(modifier = Modifier.weight(1f))
    PrimaryBrandArtwork(primaryBrand, nowPlaying)
  }
}

@Composable
internal fun PrimaryBrandSectionSized(
  primaryBrand: State<AvailableBrand>,
  nowPlaying: State<NowPlayingData>,
  primaryBrandWidth: Dp,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = Modifier.testTag("TAG_PRIMARY_BRAND")
  ) {
    // Unlike PrimaryBrandSection, this variant has no weights: the details are capped at the given
    // width and the artwork follows straight after them.
    PrimaryBrandDetails(
      primaryBrand, nowPlaying, modifier = Modifier
        .widthIn(max = primaryBrandWidth)
        .padding(end = DesignSystem.spacing.x3)
    )
    PrimaryBrandArtwork(primaryBrand, nowPlaying)
  }
}

@Composable
internal fun PrimaryBrandDetails(
  primaryBrand: State<AvailableBrand>,
  nowPlaying: State<NowPlayingData>,
  modifier: Modifier = Modifier
) {
  Column(modifier = modifier) {
    // A null brand or missing field becomes an empty string through orEmpty, so the image and its
    // description never receive null.
    RemoteImage(
      imageUrl = primaryBrand.value?.unstackedLogo.orEmpty(),
      contentDescription = primaryBrand.value?.name.orEmpty(),
      modifier = Modifier
        .width(dimensionResource(R.dimen.rgb_playbar_redesign_player_width))
        .height(
          dimensionResource(
            R.dimen.rgb_playbar_redesign_player_height
          )
        ),
      alignment = Alignment.CenterStart,
    )
    // The show name uses the same bold text style on compact and medium widths and a larger title
    // style on expanded widths, and is limited to two lines.
    Text(
      text = nowPlaying.value?.show?.name.orEmpty(),
      modifier = Modifier.padding(top = DesignSystem.spacing.x4),
      color = DesignSystem.color.textPrimary,
      style = applyWindowSizeTextStyle(
        compactStyle = DesignSystem.font.systemTextMBold,
        mediumStyle = DesignSystem.font.systemTextMBold,
        expandedStyle = DesignSystem.font.systemTitleSBold
      ),
      overflow = H_2.c,
      maxLines = 2
    )
    NowPlayingView(nowPlaying)
  }
}

@Composable
internal fun NowPlayingView(nowPlaying: State<NowPlayingData?>) {
  val track = nowPlaying.value?.currentTrack
  // The native now-playing view is added only when there is a current track; with no now-playing
  // data or no track, nothing is drawn here.
  track?.also {
    val textColor = DesignSystem.color.textTertiary.toArgb()
    // Remembering the factory with the colour as key means AndroidView gets a new factory only
    // when the tertiary text colour changes, such as after a theme change.
    val factory = remember(textColor) {
      NowPlayingViewFactory(textColor, 5)
    }
    // The update callback is rebuilt only when the track changes, so the existing view gets the
    // new track's data without being recreated.
    val update = remember(track) {
      PlaybarFilter(track, 0)
    }
    AndroidView(
      factory = factory,
      modifier = Modifier.padding(top = DesignSystem.spacing.x1),
      update = update
    )
  }
}

@Composable
private fun FavouriteBrandsRow(
  favouriteBrands: List<PlayableItem<FavouriteBrand>>,
  playBrand: (FavouriteBrand) -> Unit
) {
  Row(
    modifier = Modifier
      .padding(top = DesignSystem.spacing.x4)
      .fillMaxWidth()
      .heightIn(max = dimensionResource(R.dimen.rgb_spacing_ml))
      .testTag(
        "TAG_FAVOURITE_BRANDS"
      ),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Spacer weight shrinks as the brand count grows; with 4 brands each of the 3 spacers weighs
    // 1/5 = 0.2 against 1.0 per brand, and each spacer is at least spacing x2 wide.
    val spacerWeight = 1f / (favouriteBrands.size + 1)
    favouriteBrands.forEachIndexed { index, item ->
      if (index > 0) {
        Spacer(
          modifier = Modifier
            .weight(spacerWeight)
            .widthIn(min = DesignSystem.spacing.x2)
        )
      }
      // The square aspect ratio is resolved against height first, and the weight shares out the
      // width, so all brand circles come out the same size within the capped row height.
      RedesignedFavouriteBrandItem(
        item,
        playBrand,
        modifier = Modifier
          .aspectRatio(1f, true)
          .weight(1f)
      )
    }
  }
}

@Composable
private fun PrimaryBrandArtwork(
  primaryBrand: State<AvailableBrand?>, nowPlaying: State<NowPlayingData?>
) {
  val track = nowPlaying.value?.currentTrack
  val show = nowPlaying.value?.show
  // Artwork falls back from the track image to the show image to an empty URL. When there is a
  // track, a colour painter is the fallback; without one, the fallback drawable is used and
  // isFallback is set to true.
  RedesignedContentImage(
    previewUrl = track?.artworkUrl ?: show?.artworkUrl ?: "",
    contentDescription = null,
    shape = ImageShape.CIRCLE,
    modifier = Modifier.size(dimensionResource(R.dimen.rgb_playbar_redesign_square_image_size)),
    backgroundImage = primaryBrand.value?.backgroundImage,
    customFallback = track?.let { ColorPainter(A_2.i) }
      ?: painterResource(R.drawable.ic_fallback_image),
    isFallback = track == null
  )
}
