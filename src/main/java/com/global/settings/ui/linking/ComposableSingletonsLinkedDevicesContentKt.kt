/*
 * Holds two fixed composable lambdas with hard-coded sample content. The first renders the
 * incentive header with a title and a description. The second renders the incentive footer inside
 * the design-system theme.
 */
package com.global.settings.ui.linking

import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystemTheme
import com.global.feature_awareness.domain.model.Button
import com.global.feature_awareness.domain.model.Header
import com.global.feature_awareness.domain.model.StickyDialog

object ComposableSingletonsLinkedDevicesContentKt {
    internal val lambda1: @Composable () -> Unit = {
        val header = "Connect Alexa to your Tunebox account to unlock its full potential."
        val desc = "A quick one-time setup to enjoy the full potential of Tunebox on Alexa."
        IncentiveHeaderView(Header(header, desc))
    }

    /**
     * The footer reads only the button title and the dialog text, so the icon value goes unused
     * here, and the empty callback drops every click intent.
     */
    internal val lambda2: @Composable () -> Unit = {
        val button = Button("Connect", null)
        val text = "Sticky Dialog Text"
        val icon = ""
        val stickyDialog = StickyDialog(text, icon)
        DesignSystemTheme {
            IncentiveFooterView(button, stickyDialog) {}
        }
    }
}
