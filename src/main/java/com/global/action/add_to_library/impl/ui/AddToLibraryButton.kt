/*
 * Renders a library toggle row whose look follows a LibraryStatus. The Added and NotAdded states
 * show an icon and a label, and tapping the row calls onClick. The Adding and Removing states show
 * a loading view and a label, and ignore taps. Every state shares one layout: a leading visual
 * sized by the padding parameter, a spacing.x1 gap, then uppercase tertiary text. Two previews
 * render the settled states inside DesignSystemTheme.
 */
package com.global.action.add_to_library.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.my_library.api.LibraryStatus
import com.global.player.R
import com.global.ui_components.view.LoadingView

import java.util.Locale

/**
 * Default for the padding parameter, which the body uses as the width and height of the leading
 * icon or loading view rather than as spacing.
 */
private val DefaultPadding = 24.dp

@Composable
fun AddToLibraryButton(
    status: LibraryStatus,
    padding: Dp = DefaultPadding,
    onClick: (status: LibraryStatus) -> Unit
) {
    // Each clickable branch passes onClick the status it is currently showing, not the target
    // state, so a tap while Added hands back Added and the caller decides to remove.
    when (status) {
        LibraryStatus.Added -> {
            // The same resolved string serves as the icon's content description and, uppercased,
            // as the visible label, so both stay in sync.
            val addedToLibrary = stringResource(R.string.added_to_library_action)
            // The test tag names the action a tap triggers, removal, rather than the displayed
            // status.
            Row(
                modifier = Modifier
                    .testTag("remove_from_library_button")
                    .semantics { role = Role.Button }
                    .clickable { onClick(LibraryStatus.Added) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = addedToLibrary,
                    modifier = Modifier.size(padding),
                    tint = DesignSystem.color.interactivePrimaryDefault
                )
                Spacer(modifier = Modifier.width(DesignSystem.spacing.x1))
                // Uppercasing with Locale.ROOT keeps the label independent of the device locale;
                // with a Turkish locale, a lowercase i would otherwise become a dotted capital İ.
                Text(
                    text = addedToLibrary.uppercase(Locale.ROOT),
                    color = DesignSystem.color.textTertiary,
                    style = DesignSystem.font.systemTextMBold
                )
            }
        }

        LibraryStatus.NotAdded -> {
            val addToLibrary = stringResource(R.string.add_to_library_action)
            // Same layout as the Added branch, but with an add test tag and a secondary
            // interactive tint.
            Row(
                modifier = Modifier
                    .testTag("add_to_library_button")
                    .semantics { role = Role.Button }
                    .clickable { onClick(LibraryStatus.NotAdded) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = addToLibrary,
                    modifier = Modifier.size(padding),
                    tint = DesignSystem.color.interactiveSecondaryDefault
                )
                Spacer(modifier = Modifier.width(DesignSystem.spacing.x1))
                Text(
                    text = addToLibrary.uppercase(Locale.ROOT),
                    color = DesignSystem.color.textTertiary,
                    style = DesignSystem.font.systemTextMBold
                )
            }
        }

        // This row has no clickable, semantics or test tag modifiers, so taps are ignored while
        // the change is in flight.
        LibraryStatus.Adding -> {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Sized like the settled icons so the row keeps its footprint when the state
                // flips.
                LoadingView(
                    modifier = Modifier.size(padding)
                )
                Spacer(modifier = Modifier.width(DesignSystem.spacing.x1))
                Text(
                    text = stringResource(R.string.adding).uppercase(Locale.ROOT),
                    color = DesignSystem.color.textTertiary,
                    style = DesignSystem.font.systemTextMBold
                )
            }
        }

        // Mirrors the Adding branch; only the label differs.
        LibraryStatus.Removing ->{
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                LoadingView(
                    modifier = Modifier.size(padding)
                )
                Spacer(modifier = Modifier.width(DesignSystem.spacing.x1))
                Text(
                    text = stringResource(R.string.removing).uppercase(Locale.ROOT),
                    color = DesignSystem.color.textTertiary,
                    style = DesignSystem.font.systemTextMBold
                )
            }
        }

    }
}

// Previews

@DesignSystemComponentPreview
@Composable
fun AddToLibraryButtonAddedPreview() {
    // onClick is a no-op here because previews only render the layout.
    DesignSystemTheme {
        AddToLibraryButton(
            status = LibraryStatus.Added,
            onClick = {}
        )
    }
}

/**
 * Together with the preview above, this covers only the settled states; the in-flight states have
 * no preview.
 */
@DesignSystemComponentPreview
@Composable
fun AddToLibraryButtonNotAddedPreview() {
    DesignSystemTheme {
        AddToLibraryButton(
            status = LibraryStatus.NotAdded,
            onClick = {}
        )
    }
}
