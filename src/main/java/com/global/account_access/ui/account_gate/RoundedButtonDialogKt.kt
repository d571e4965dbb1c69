/*
 * Draws a full-width panel with rounded top corners, holding a create-account button, a sign-in
 * button and a terms line below them. Each button sends an AccountGateIntent through the callback,
 * carrying state.sourceOrigin so the handler knows which screen opened the gate. The terms line is
 * a string resource filled with the terms and privacy values from the same state. The panel keeps
 * no state of its own, and all navigation is left to whoever handles the intents. A preview
 * renders the panel with sample state inside the design-system theme.
 */
package com.global.account_access.ui.account_gate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.core.SignInGateOrigin
import com.global.design_system.button.Level
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.SecondaryButton
import com.global.design_system.text.AnnotatedTextView
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R

@Composable
fun RoundedButtonDialog(
    state: AccountGateState,
    function: (AccountGateIntent) -> Unit
) {
    // The spacing scale is read once here and shared by the insets padding and both spacers, so
    // every gap in the panel comes from the same set of values.
    val spacing = DesignSystem.spacing
    // zIndex(1f) makes this box draw above siblings in the same parent that have a lower zIndex.
    Box(
        modifier = Modifier.Companion.fillMaxWidth().zIndex(1f)
    ) {
        // The background comes before the insets padding in the chain, so the colour and rounded
        // shape also cover the padded area; only the top corners are rounded, so the bottom edge
        // stays square.
        Column(
            modifier = Modifier.Companion
                .background(
                    color = DesignSystem.color.surfacePrimaryDefault,
                    shape = RoundedCornerShape(
                        topStart = DesignSystem.radius.x4,
                        topEnd = DesignSystem.radius.x4
                    )
                )
                .windowInsetsPadding(
                    WindowInsets.addNavigationBarsPadding(
                        spacing.x4,
                        spacing.x6,
                        spacing.x4,
                        spacing.x6,
                        false
                    )
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.Companion.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // This inner column is centred in the outer one, and the buttons use the same
            // widthFill, so both buttons line up at the same width.
            Column(modifier = Modifier.align(Alignment.CenterHorizontally).widthFill()) {
                // The origin is read from state when the click runs, so it reflects the state
                // passed on the most recent composition.
                PrimaryButton(
                    text = stringResource(R.string.create_an_account),
                    modifier = Modifier.widthFill(),
                    level = Level.SURFACE,
                    onClick = {
                        function(AccountGateIntent.OnCreateAccountClickIntent(state.sourceOrigin))
                    })
                // The same spacing.x6 gap is used here and below the sign-in button, keeping the
                // three elements evenly spaced.
                Spacer(modifier = Modifier.height(spacing.x6))
                SecondaryButton(
                    text = stringResource(R.string.sign_in),
                    modifier = Modifier.widthFill(),
                    level = Level.SURFACE,
                    onClick = {
                        function(AccountGateIntent.OnSignInClickIntent(state.sourceOrigin))
                    })
                Spacer(modifier = Modifier.height(spacing.x6))
                // termsUse and privacyPolicy are passed in that order, so the resource's two
                // placeholders must expect the terms value first and the privacy value second.
                AnnotatedTextView(
                    modifier = Modifier.Companion.fillMaxWidth(),
                    text = stringResource(
                        R.string.terms_html_text,
                        state.termsUse,
                        state.privacyPolicy
                    )
                )
            }
        }
    }
}

@DesignSystemComponentPreview
@Composable
fun BottomRoundedDialogPreview() {
    DesignSystemTheme {
        // The no-op callback means taps in the preview do nothing, and the HOME origin is only
        // sample data.
        RoundedButtonDialog(
            state = AccountGateState(
                termsUse = "https://www.publisher.example/fr/terms-of-use/",
                privacyPolicy = "https://www.publisher.example/fr/privacy-policy/",
                sourceOrigin = SignInGateOrigin.HOME,
            ),
            function = {}
        )
    }
}
