/*
 * Renders the registration success screen. It shows a greeting that includes the created user's
 * first name when there is one, a fixed description, and a button pinned to the bottom that sends
 * StartListeningClicked through onIntent. While shown it consumes back presses, and on every
 * composition it writes false into the caller's state. A preview composes it with a null user and
 * a state that starts at true.
 */
package com.global.account_access.ui.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.user.domain.CreatedUser

@Composable
fun ConfirmationScreen(
    createdUser: CreatedUser?,
    state: MutableState<Boolean>,
    onIntent: (RegistrationIntent) -> Unit,
) {
    // An enabled handler with an empty body swallows system back, so pressing back does nothing
    // here and leaving depends on the caller handling the intent.
    BackHandler(enabled = true) {}

    // Runs on every composition, so the caller's flag is cleared as soon as this screen is shown
    // and stays false while it remains.
    state.value = false

    Column(
        Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.addNavigationBarsPadding(
                    DesignSystem.spacing.x4,
                    DesignSystem.spacing.x6,
                    DesignSystem.spacing.x4,
                    DesignSystem.spacing.x6,
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The leading space is added only along with a name, so a user yields "Congratulations", a
        // space, the first name, then "!", while a null user yields "Congratulations!" with no
        // stray space.
        val name =
            if (createdUser == null) {
                ""
            } else {
                " ${createdUser.firstName}"
            }
        Text(
            text = "Congratulations$name!",
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTitleMBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.widthFill(),
        )

        Spacer(modifier = Modifier.height(DesignSystem.spacing.x6))

        Text(
            text = "Your brand new account gives you access to all of Global’s radio brands, award-winning podcasts, expertly-curated playlists, and more wherever you go.",
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTextLRegular,
            textAlign = TextAlign.Center,
            modifier = Modifier.widthFill(),
        )

        // The weighted spacer takes up all remaining column height, which pushes the button to the
        // bottom edge above the padded insets.
        Spacer(modifier = Modifier.weight(1f))

        // The click is only reported as an intent; whatever follows is decided by the owner of
        // onIntent.
        PrimaryButton(text = "Start listening", modifier = Modifier.widthFill(), onClick = {
            onIntent(RegistrationIntent.StartListeningClicked)
        })
    }
}

@DesignSystemScreenPreview
@Composable
fun ConfirmationScreenPreview() {
    // Starts at true so the preview composition exercises the screen resetting it to false.
    val state = remember {
        mutableStateOf(true)
    }

    DesignSystemTheme {
        // A null user shows the nameless greeting, and the no-op onIntent makes the button inert
        // in the preview.
        ConfirmationScreen(createdUser = null, state = state, onIntent = {})
    }
}
