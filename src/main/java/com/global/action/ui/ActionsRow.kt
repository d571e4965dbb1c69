/*
 * Draws a horizontal row of action buttons from a list of actions, showing download,
 * add-to-library and share buttons and rendering nothing for other types. Each click is wrapped in
 * an ActionItem subtype and passed to onAction, so the caller decides how to handle it.
 */
package com.global.action.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.action.add_to_library.impl.ui.AddToLibraryButton
import com.global.action.download.impl.ui.DownloadButton
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.my_library.api.LibraryStatus

@Composable
fun ActionsRow(
    modifier: Modifier = Modifier,
    actions: List<Action?>,
    filter: (Action) -> Boolean = { true },
    actionModifier: (Action) -> ActionModifier?,
    spacing: Dp = 24.dp,
    downloadStatus: ((Action.Download) -> DownloadingStatus)? = null,
    libraryStatus: ((Action.AddToLibrary) -> LibraryStatus?)? = null,
    onAction: (ActionItem) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Null entries are dropped first, so the caller's filter only ever sees non-null actions.
        // For example, [Share, null, Download] with downloadStatus null renders only the share
        // button.
        actions.filter { it != null && filter(it) }
            .forEach { action ->
                when (action) {
                    is Action.Download -> {
                        // Without a downloadStatus callback, download actions render nothing.
                        if (downloadStatus != null) {
                            val status = downloadStatus(action)
                            // The click value is a download state, which Download carries to
                            // onAction together with the action.
                            DownloadButton(
                                status = status,
                                modifier = actionModifier(action),
                                onClick = { onAction(Download(action, it)) },
                            )
                        }
                    }
                    is Action.AddToLibrary -> {
                        if (libraryStatus != null) {
                            val status = libraryStatus(action)
                            // A null library status hides the button even when libraryStatus is
                            // provided.
                            if (status != null) {
                                // spacing is used only as this button's padding, not as a gap
                                // between row items.
                                AddToLibraryButton(
                                    status = status,
                                    padding = spacing,
                                    onClick = { onAction(AddToLibrary(action)) }
                                )
                            }
                        }
                    }
                    is Action.Share -> ShareButton(
                        onClick = { onAction(Share(action)) }
                    )
                    else -> {}
                }
            }
    }
}
