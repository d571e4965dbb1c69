/*
 * Splits the expanded playbar into column sections. Each section takes the whole playbar state and
 * its intent callback and draws only its own part of the state. The caller decides their order in
 * the column.
 */
package com.global.expanded.impl.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.expanded.impl.ui.components.AlbumImage
import com.global.expanded.impl.ui.components.BottomActions
import com.global.expanded.impl.ui.components.Controls
import com.global.expanded.impl.ui.components.Slider
import com.global.expanded.impl.ui.components.Subtitle
import com.global.expanded.impl.ui.components.Title
import com.global.expanded.impl.ui.components.TrackArtist
import com.global.expanded.impl.ui.components.TrackTitle

/*
 * The sections of the expanded playbar's legacy layout, top to bottom: artwork, what plays, the
 * seek bar, the playback controls and the bottom actions. Each draws its part of the state.
 */

@Composable
internal fun ColumnScope.ArtworkContent(state: ExpandedPlaybarState, onIntent: (ExpandedPlaybarIntent) -> Unit) {
    // The providers are lambdas, so the image reads the state only when it calls them. An empty
    // image URL is passed as null. Size changes are ignored. The artwork fills the width inside x4
    // padding and stays square.
    AlbumImage(
        imageUrlProvider = { state.metadata.imageUrl.ifEmpty { null } },
        placeholderImageProvider = { state.artworkPlaceholderRes },
        backgroundImageProvider = { state.heroBackground },
        onImageSizeChange = {},
        modifier = Modifier.fillMaxWidth().padding(DesignSystem.spacing.x4).aspectRatio(1f),
    )
}

@Composable
internal fun ColumnScope.MetadataContent(state: ExpandedPlaybarState, onIntent: (ExpandedPlaybarIntent) -> Unit) {
    // Show title first, then the show time styled by stream type, then the current track's title
    // and artist.
    Title(text = state.metadata.showTitle)
    Subtitle(text = state.metadata.showTime, streamType = state.streamType)
    TrackTitle(state.metadata.trackTitle)
    TrackArtist(state.metadata.trackArtist)
}

@Composable
internal fun ColumnScope.SliderContent(state: ExpandedPlaybarState, onIntent: (ExpandedPlaybarIntent) -> Unit) {
    // When the seek bar is hidden, nothing is emitted, so the column leaves no gap for it.
    if (state.slider.isSeekBarVisible) {
        // The slider's maximum width is the whole screen width in dp, not the width of the column.
        Slider(
            sliderState = state.slider,
            maxWidth = LocalConfiguration.current.screenWidthDp.dp,
            onIntentActionPerformed = onIntent,
        )
    }
}

@Composable
internal fun ColumnScope.ControlsContent(state: ExpandedPlaybarState, onIntent: (ExpandedPlaybarIntent) -> Unit) {
    // Controls and bottom actions both get the stream type, which they use to pick what to show.
    Controls(state = state.controls, type = state.streamType, onIntent = onIntent)
}

@Composable
internal fun ColumnScope.BottomActionsContent(state: ExpandedPlaybarState, onIntent: (ExpandedPlaybarIntent) -> Unit) {
    BottomActions(state = state.bottomActions, type = state.streamType, onIntent = onIntent)
}
