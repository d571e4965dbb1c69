/*
 * Shows the already-subscribed screen by handing DrawTopAppBar an empty title, the caller's
 * onClick, the close-button and small-padding flags, and the body lambda held in the singleton
 * object.
 */
package com.global.monetization.impl.ui.already_subscribed_or_unavailable.ui

import androidx.compose.runtime.Composable
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle

@Composable
internal fun UserAlreadySubscribedContent(onClick: () -> Unit) {
    DrawTopAppBar(
        title = TopAppBarTitle.Text(""),
        onClick = onClick,
        showCloseButton = true,
        useSmallContentPadding = true,
        content = ComposableSingletonsUserAlreadySubscribedContent.`lambda-1`
    )
}
