/*
 * Renders a download control whose icon, label and click result follow an episode's download
 * state. DownloadButton picks one of three looks from the status. Idle and done states are drawn
 * by DrawDownloadButton, and a running download by DrawDownloadProgressButton. Each click hands
 * the state currently shown back to the caller, which decides what happens next.
 */
package com.global.action.download.impl.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.db.DownloadState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.player.R
import androidx.compose.material.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Composable
public fun DownloadButton(
    status: DownloadingStatus?,
    modifier: ActionModifier?,
    onClick: (DownloadState) -> Unit
) {
  // Only the idle button reads this. A locked or disabled modifier switches that button off and
  // changes its label, while the done and running buttons stay clickable; a null modifier counts
  // as enabled.
  val isDisabled: Boolean = modifier is ActionModifier.Locked || modifier is ActionModifier.Disabled
  // A null status, NONE, or any state not named below falls through to the idle button.
  when (status?.downloadState) {
    // The done button always uses the primary color. Remember keyed on onClick keeps one wrapper
    // lambda until the caller passes a new onClick.
    DownloadState.DONE -> DrawDownloadButton(
          stringResource(R.string.downloaded),
          R.drawable.ic_download_filled,
          color = DesignSystem.color.interactivePrimaryDefault,
          testTag = "downloaded_button",
          onClick = remember(onClick) { { onClick(DownloadState.DONE) } })

    // This branch is only reached when status is non-null, so its progress is read directly.
    DownloadState.RUNNING -> {
      val string: String = stringResource(R.string.stop_downloading)
      val interactiveSecondaryDefault: Color =
          DesignSystem.color.interactiveSecondaryDefault
      DrawDownloadProgressButton(
          text = string,
          icon = R.drawable.ic_stop_download,
          color = interactiveSecondaryDefault,
          progress = status.progress,
          testTag = "downloading_button",
          onClick = remember(onClick) { { onClick(DownloadState.RUNNING) } })
    }

    else -> DrawDownloadButton(
          stringResource(if (isDisabled) R.string.subscribe_to_download else R.string.download),
          R.drawable.ic_download,
          enabled = !isDisabled,
          testTag = "download_button",
          onClick = remember(onClick) { { onClick(DownloadState.NONE) } })
  }
}

@DesignSystemComponentPreview
@Composable
public fun DownloadButtonPreview() {
  // Shows the idle button from a sample NONE status; the modifier is null, so the button is
  // enabled.
  DesignSystemTheme(
      content = DownloadButtonSingletons.`lambda$-755902872`
  )
}

@DesignSystemComponentPreview
@Composable
public fun DownloadedButtonPreview() {
  // Shows the done state.
  DesignSystemTheme(
      content = DownloadButtonSingletons.`lambda$95004073`
  )
}

@DesignSystemComponentPreview
@Composable
public fun DownloadingButtonPreview() {
  // Shows a running download at 90 percent.
  DesignSystemTheme(
      content = DownloadButtonSingletons.`lambda$-495581098`
  )
}

/**
 * A 44dp box exposes the label as the button's description. The icon's own description is null, so
 * the label is not read twice. Without an explicit color, a disabled button falls back to the
 * disabled shade.
 */
@Composable
internal fun DrawDownloadButton(
    text: String,
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    color: Color = if (enabled) DesignSystem.color.interactiveSecondaryDefault else DesignSystem.color.interactiveSecondaryDisabled,
    alignment: Alignment = Alignment.Center,
    testTag: String = "download_button",
    onClick: () -> Unit
) {
  Box(
      modifier = Modifier.size(44.dp).testTag(testTag)
          .semantics(mergeDescendants = false) { role = Role.Button; contentDescription = text },
      contentAlignment = alignment
  ) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(34.dp),
        enabled = enabled,
        content = { Icon(painterResource(icon), contentDescription = null, tint = color) }
    )
  }
}

/**
 * Uses the same labelled 44dp box, with a 24dp icon ringed by a 28dp progress arc.
 */
@Composable
internal fun DrawDownloadProgressButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    color: Color,
    progress: Int,
    alignment: Alignment = Alignment.Center,
    testTag: String = "downloading_button",
    onClick: () -> Unit
) {
  Box(
      modifier = modifier.size(44.dp).testTag(testTag)
          .semantics(mergeDescendants = false) { role = Role.Button; contentDescription = text },
      contentAlignment = alignment
  ) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(24.dp),
        content = { Icon(painterResource(icon), contentDescription = null, tint = color) }
    )

    // Progress is treated as a percentage, so 90 becomes a target of 0.9. Each new value animates
    // from the last one rather than jumping, and values outside 0 to 100 are not clamped.
    val animateFloatAsState by animateFloatAsState(
        targetValue = (progress.toFloat() / 100),
    )
    // The transparent track leaves only the filled arc visible, drawn in the secondary color
    // whatever icon color was passed.
    CircularProgressIndicator(
        progress = { animateFloatAsState },
        modifier = Modifier.size(28.dp),
        color = DesignSystem.color.interactiveSecondaryDefault,
        strokeWidth = 2.5.dp,
        trackColor = Color.Transparent
    )
  }
}
