/*
 * Shows the date-of-birth step of registration, where the user picks the date from a Material date
 * picker dialog rather than typing it. The screen composable gets a DateOfBirthViewModel from
 * Koin, seeded with the incoming field state, and renders its display date and error. It turns the
 * view model's side effects into RegistrationIntents for the parent flow or into opening the
 * picker. Taps on the field and the Next button reach the view model as intents, and a chosen date
 * comes back from the dialog as OnDateSelected. The dialog is shown under a fixed fragment tag, so
 * a dialog that survives a configuration change can be found and wired up again.
 */
package com.global.account_access.ui.registration

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.account_access.ui.utils.addNavigationBarsPadding
import com.global.design_system.button.PrimaryButton
import com.global.design_system.button.rememberDebounceClick
import com.global.design_system.text_field.State
import com.global.design_system.text_field.TextField
import com.global.design_system.text_field.TextFieldState
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R
import com.global.user.domain.DateOfBirth
import com.global.user.domain.DateOfBirthValidationError
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun DateOfBirthScreenWithNativeDatePiker(
    state: RegistrationState.FieldState<DateOfBirth, DateOfBirthValidationError>,
    onIntent: (RegistrationIntent) -> Unit,
    viewModel: DateOfBirthViewModel = koinViewModel { parametersOf(state) },
) {
    // Collection pauses while the lifecycle is below STARTED, so uiState only changes while the
    // screen is visible.
    val uiState by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    viewModel.collectSideEffect { effect ->
        when (effect) {
            is DateOfBirthViewModel.SideEffect.NavigateNext -> {
                // The view model has already converted the date into the format the server needs,
                // so the parent receives it ready to send.
                onIntent(
                    RegistrationIntent.DateOfBirthNextClicked(
                        dateOfBirth = effect.serverRequiredFormatDate,
                    )
                )
            }
            is DateOfBirthViewModel.SideEffect.OnNewDatePicked -> {
                // Only the route is passed here, not the picked date, so the parent learns that
                // the field changed but not its new value.
                onIntent(
                    RegistrationIntent.OnFieldTextChanged(
                        screen = RegistrationRoute.DATE_OF_BIRTH,
                    )
                )
            }
            is DateOfBirthViewModel.SideEffect.ShowDatePicker -> {
                // Tracking is reported before the dialog opens, so it is logged even if the picker
                // is then dismissed.
                onIntent(
                    RegistrationIntent.OnFormFieldTrackingIntent(
                        fieldName = RegistrationFieldName.DATE_OF_BIRTH,
                    )
                )
                // Passing handleIntent lets the dialog's positive button send the selection
                // straight back into this view model.
                showDatePicker(effect.initialDateMillis, context, viewModel::handleIntent)
            }
        }
    }

    // A picker restored after a configuration change has lost its listener; attach it again.
    LaunchedEffect(Unit) {
        // This path skips silently for a non-AppCompatActivity context, while showDatePicker
        // throws for the same case.
        val activity = context as? AppCompatActivity ?: return@LaunchedEffect
        @Suppress("UNCHECKED_CAST")
        val picker = activity.supportFragmentManager
            .findFragmentByTag("REGISTRATION_DATE_OF_BIRTH_DATE_PICKER") as? MaterialDatePicker<Long>
        // Clearing first keeps the restored dialog to a single listener, tied to the current view
        // model instance. The tag must match the one used in showDatePicker, or no dialog is
        // found.
        picker?.clearOnPositiveButtonClickListeners()
        picker?.addOnPositiveButtonClickListener { date ->
            viewModel.handleIntent(DateOfBirthViewModel.Intent.OnDateSelected(millis = date))
        }
    }

    // This is keyed on state, so it runs again whenever the parent hands over a new field state,
    // keeping the view model's error in sync with validation done upstream.
    LaunchedEffect(state) {
        val error = state.validationResult?.error()
        viewModel.handleIntent(
            intent = DateOfBirthViewModel.Intent.OnValidationResultUpdated(
                dateOfBirth = state.value,
                validationResult = error,
            )
        )
    }

    DateOfBirthContent(
        state = uiState.displayDate,
        validationError = uiState.validationError,
        onIntent = viewModel::handleIntent,
    )
}

@Composable
@DesignSystemScreenPreview
private fun DateOfBirthScreenPreviewLegacy() {
    DesignSystemTheme {
        // The value is a human-readable display string, which is passed through to the view model
        // as the initial field state.
        DateOfBirthScreenWithNativeDatePiker(
            state = RegistrationState.FieldState(
                value = "02 August 1990",
                validationResult = null,
            ),
            onIntent = {},
        )
    }
}

private fun showDatePicker(
    initialDateMillis: Long?,
    context: Context,
    onIntent: (DateOfBirthViewModel.Intent) -> Unit,
) {
    // This throws IllegalStateException if the screen is hosted outside an AppCompatActivity,
    // because the dialog needs its supportFragmentManager.
    val activity = context as? AppCompatActivity ?: error("Context is not an AppCompatActivity")

    // Dates after today cannot be picked
    val constraints = CalendarConstraints.Builder()
        .setEnd(System.currentTimeMillis())
        .build()

    // A null initialDateMillis leaves the dialog with no preselected day.
    MaterialDatePicker.Builder.datePicker()
        .setCalendarConstraints(constraints)
        .setSelection(initialDateMillis)
        .build()
        .apply {
            // MaterialDatePicker reports the selection as epoch milliseconds at UTC midnight of
            // the chosen day, and it is forwarded unchanged.
            addOnPositiveButtonClickListener { date ->
                onIntent(
                    DateOfBirthViewModel.Intent.OnDateSelected(
                        millis = date,
                    )
                )
            }
        }
        .show(
            activity.supportFragmentManager,
            "REGISTRATION_DATE_OF_BIRTH_DATE_PICKER",
        )
}

// DATE OF BIRTH VIEWS

@Composable
private fun DateOfBirthContent(
    state: String,
    validationError: DateOfBirthValidationError?,
    onIntent: (DateOfBirthViewModel.Intent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.addNavigationBarsPadding(
                    DesignSystem.spacing.x4,
                    DesignSystem.spacing.x6,
                    DesignSystem.spacing.x4,
                    DesignSystem.spacing.x6,
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DateOfBirthTitle()
        Spacer(modifier = Modifier.height(DesignSystem.spacing.x6))
        DateOfBirthTextField(
            state = state,
            validationError = validationError,
            onIntent = onIntent,
        )
        Spacer(modifier = Modifier.height(DesignSystem.spacing.x4))
        NextButton(onIntent = onIntent)
    }
}

@Composable
private fun DateOfBirthTextField(
    state: String,
    validationError: DateOfBirthValidationError?,
    onIntent: (DateOfBirthViewModel.Intent) -> Unit,
) {
    // Keying on state rebuilds the field whenever the view model's display string changes. Any
    // text held in the previous TextFieldState is dropped.
    val textFieldState = remember(state) { TextFieldState(state) }

    // A null error gives null, which lets the collection-reason text take the hint's place below.
    val errorText = when (validationError) {
        null -> null
        DateOfBirthValidationError.Empty -> stringResource(R.string.new_date_of_birth_empty_error)
        // Invalid and Unexpected share one message, so the user cannot tell them apart.
        DateOfBirthValidationError.Invalid,
        DateOfBirthValidationError.Unexpected -> {
            stringResource(R.string.new_date_of_birth_invalid_error)
        }
        DateOfBirthValidationError.NotOldEnough -> {
            // The value 13 is fixed here as the format argument; the validation error itself
            // carries no number.
            stringResource(
                R.string.new_date_of_birth_not_old_enough_error,
                13L,
            )
        }
    }
    // Without an error the label explains why the date is collected
    val inputText = errorText ?: stringResource(R.string.new_date_of_birth_collection_reason)

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The field shows State.ERROR for any non-null error, whichever message was chosen above.
        TextField(
            textFieldState = textFieldState,
            modifier = Modifier.widthFill(),
            hint = inputText,
            state = if (validationError != null) State.ERROR else State.ACTIVE,
            keyboardType = KeyboardType.Number,
        )

        // Overlay that catches taps on the field
        val interactionSource = remember() { MutableInteractionSource() }
        // matchParentSize stretches the overlay over the whole text field, so taps open the picker
        // instead of reaching the field. Passing null indication removes the ripple.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    onIntent.invoke(DateOfBirthViewModel.Intent.OnDateClicked)
                }
        )
    }
}

@Composable
private fun DateOfBirthTitle() {
    Text(
        text = stringResource(R.string.whats_your_date_of_birth),
        modifier = Modifier.widthFill(),
        color = DesignSystem.color.textPrimary,
        style = DesignSystem.font.systemTitleMBold,
    )
}

@Composable
private fun NextButton(onIntent: (DateOfBirthViewModel.Intent) -> Unit) {
    val debounceClick = rememberDebounceClick()
    // Each click goes through debounceClick.processClick before OnNextClicked is sent, so the view
    // model decides when to emit NavigateNext.
    PrimaryButton(
        text = stringResource(R.string.next),
        modifier = Modifier.widthFill(),
        onClick = {
            debounceClick.processClick {
                onIntent.invoke(DateOfBirthViewModel.Intent.OnNextClicked)
            }
        },
    )
}
