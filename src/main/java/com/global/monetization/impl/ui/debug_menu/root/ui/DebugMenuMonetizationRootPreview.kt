/*
 * Exposes a composable getter that previews the monetization debug root inside
 * ScreenPreviewInvoker, passing its back stack, dialog-close callback and content padding straight
 * through with DrawElements.Draw.
 */
package com.global.monetization.impl.ui.debug_menu.root.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import unnamed.ScreenPreviewInvoker

val lambda
  @Composable get() = ScreenPreviewInvoker(screenInfo = Screens.Monetization) { backStack, closeDialog, contentPadding ->
    val modifier: Modifier = Modifier
    DebugMenuMonetizationRoot(
      drawElements = DrawElements.Draw,
      contentPadding = contentPadding,
      backStack = backStack,
      closeDialog = closeDialog,
      modifier = modifier,
    )
  }
