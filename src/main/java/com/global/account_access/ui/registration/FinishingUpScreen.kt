/*
 * Shows the last registration step: an email opt-in checkbox, a consent sentence with two tappable
 * links, and a create-account button. The checkbox value lives only in local Compose state, seeded
 * from registrationState.emailOptIn. It reaches the caller only when the button sends
 * CreateAccountClicked through onIntent. While registrationState.submitting is true, the loading
 * overlay shows, the button is disabled and loading, and navigationLock is held false. A preview
 * renders the screen with default gate state and nothing submitting.
 */
package com.global.account_access.ui.registration

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.global.account_access.ui.account_gate.AccountGateState
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.rememberDebounceClick
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill


@Composable
internal fun FinishingUpScreen(
    state: AccountGateState,
    registrationState: RegistrationState.FinishingUp,
    navigationLock: MutableState<Boolean>,
    onIntent: (RegistrationIntent) -> Unit
) {
    // remember has no key, so the seed is read once; later changes to registrationState.emailOptIn
    // do not overwrite the user's choice while this screen stays composed.
    var emailOpt by remember { mutableStateOf(registrationState.emailOptIn) }
    // Remembered so the same debouncer survives recompositions; a new one each time would carry no
    // memory of earlier taps.
    val debounceAction = rememberDebounceClick()

    LoadingOverlay(registrationState.submitting) {}

    // This is assigned on every recomposition rather than once, so the lock goes back to true as
    // soon as submitting ends, for example after a failed request.
    navigationLock.value = !registrationState.submitting

    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.addNavigationBarsPadding(
                    start = DesignSystem.spacing.x4,
                    top = DesignSystem.spacing.x6,
                    end = DesignSystem.spacing.x4,
                    bottom = DesignSystem.spacing.x6
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Finishing up",
            modifier = Modifier.widthFill(),
            color = DesignSystem.color.textPrimary,
            style = DesignSystem.font.systemTitleMBold
        )

        Spacer(Modifier.height(DesignSystem.spacing.x6))

        Row(
            modifier = Modifier.widthFill(),
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked and unchecked use the same interactive color, so the box looks active in
            // both states and only the checkmark differs.
            val styles = CheckboxDefaults.colors(
                checkedColor = DesignSystem.color.interactivePrimaryDefault,
                uncheckedColor = DesignSystem.color.interactivePrimaryDefault,
                checkmarkColor = DesignSystem.color.interactiveOnDefault
            )

            // Toggling only changes the local emailOpt; nothing is sent until the button is
            // pressed.
            Checkbox(
                checked = emailOpt,
                onCheckedChange = { emailOpt = it },
                modifier = Modifier.padding(0.dp),
                colors = styles
            )

            Text(
                "I want to hear about news, special promotions and offers from Acme by email.",
                color = DesignSystem.color.textPrimary,
                style = DesignSystem.font.systemTextSRegular
            )
        }

        Divider(
            modifier = Modifier
                .padding(vertical = DesignSystem.spacing.x6)
                .widthFill(),
            color = DesignSystem.color.borderPrimary,
            thickness = 1.dp
        )

        // Each link pushes a string annotation whose tag is the visible phrase and whose item is
        // the URL from state. withStyle pops back to its own style index, which also closes the
        // annotation, so only the link words carry it.
        val termsText = buildAnnotatedString {
            append("I understand that by creating an account I agree to the ")
            withStyle(SpanStyle(color = DesignSystem.color.interactivePrimaryDefault)) {
                pushStringAnnotation("terms of use", state.termsUse)
                append("terms of use")
            }
            append(" and ")
            withStyle(SpanStyle(color = DesignSystem.color.interactivePrimaryDefault)) {
                pushStringAnnotation("privacy statement", state.privacyPolicy)
                append("privacy statement")
            }
            append(".")
        }

        val context = LocalContext.current
        ClickableText(
            text = termsText,
            modifier = Modifier.widthFill(),
            style = DesignSystem.font.systemTextSRegular.copy(color = DesignSystem.color.textPrimary),
            onClick = { offset ->
                // Opens the link behind the tapped annotation
                termsText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                    try {
                        // If no app can open the parsed URI, the exception is caught, so a tap
                        // does nothing instead of crashing.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this URI.
                    }
                }
            }
        )

        // The weighted spacer takes all remaining height, which pins the button to the bottom of
        // the column.
        Spacer(Modifier.weight(1f))

        PrimaryButton(
            text = "Create my account",
            enabled = !registrationState.submitting,
            loading = registrationState.submitting,
            modifier = Modifier.widthFill()
        ) {
            // Debouncing guards against rapid repeat taps sending duplicate create-account
            // intents. The intent carries emailOpt as it is at click time.
            debounceAction.processClick {
                onIntent(
                    RegistrationIntent.CreateAccountClicked(
                        emailOptIn = emailOpt
                    )
                )
            }
        }
    }
}

/**
 * Uses a fresh state holder for the lock and a no-op intent handler, so taps in the preview have
 * no effect.
 */
@DesignSystemScreenPreview
@Composable
internal fun FinishingUpPreview() {
    DesignSystemTheme {
        FinishingUpScreen(
            state = AccountGateState(),
            registrationState = RegistrationState.FinishingUp(emailOptIn = false, submitting = false),
            navigationLock = remember { mutableStateOf(true) },
            onIntent = {}
        )
    }
}
