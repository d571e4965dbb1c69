/*
 * Keeps a date-of-birth string and its validation error for a registration screen, and fills them
 * on creation from the constructor values. Intents flow through handleIntent. Clicking the date
 * asks the view to show a picker preset to the current date. A picked date is formatted, validated
 * and stored. Next passes the shown string on. Picker values travel as UTC epoch millis and are
 * turned into "dd MMMM yyyy" text in the device locale, then back again for the picker's start
 * date.
 */
package com.global.account_access.ui.registration

import com.global.analytics.api.AnalyticsLogger
import com.global.mvi.MviViewModel
import com.global.user.domain.DateOfBirth
import com.global.user.domain.DateOfBirthValidationError
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container

class DateOfBirthViewModel(
    private val dateOfBirth: String,
    private val validationResult: DateOfBirthValidationError?,
    private val analyticsLogger: AnalyticsLogger,
) : MviViewModel<DateOfBirthViewModel.Intent, DateOfBirthViewModel.State, DateOfBirthViewModel.SideEffect>() {

    /**
     * This is built once with the device locale, so month names in displayDate follow that locale.
     * displayDateToMillis parses with the same pattern and locale so the text can be read back.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT).withLocale(Locale.getDefault())

    override val container: Container<State, SideEffect> = container(
        initialState = State(),
        onCreate = {
            updateDate(dateOfBirth, validationResult)
        },
    )

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnValidationResultUpdated -> updateDate(intent.dateOfBirth, intent.validationResult)
            is Intent.OnDateClicked -> {
                intent {
                    // With no date yet, the picker gets null and opens with no preset day.
                    val initialDateMillis = if (state.displayDate.isBlank()) {
                        null
                    } else {
                        displayDateToMillis(state.displayDate)
                    }
                    postSideEffect(SideEffect.ShowDatePicker(initialDateMillis))
                }
            }
            is Intent.OnDateSelected -> {
                // UTC is used here and in displayDateToMillis, matching the picker's millis, so a date
                // picked here and converted back gives the same day.
                val newDate = Instant.ofEpochMilli(intent.millis)
                    .atZone(ZoneOffset.UTC)
                    .toLocalDate()
                    .format(dateFormatter)
                // Checks the formatted text against today's date, and whatever error() returns
                // replaces the earlier error in state. For example, millis 0 becomes 1970-01-01 in
                // UTC and "01 January 1970" under an English locale.
                val validationResult = DateOfBirth.parse(newDate, "dd MMMM uuuu", LocalDate.now())
                intent {
                    reduce {
                        state.copy(displayDate = newDate, validationError = validationResult.error())
                    }
                }
            }
            is Intent.OnNextClicked -> {
                intent {
                    // Sends the display text as shown, whether or not validationError is set.
                    sendSideEffect { SideEffect.NavigateNext(state.displayDate) }
                }
            }
        }
    }

    /**
     * Sets both fields in one reduce, so the stored error stays paired with the date it was passed
     * with.
     */
    private fun updateDate(dateOfBirth: String, validationResult: DateOfBirthValidationError?): Job = intent {
        reduce {
            state.copy(displayDate = dateOfBirth, validationError = validationResult)
        }
    }

    // Converts the displayed date back to epoch millis at the start of that day; null when empty or unparseable.
    private fun displayDateToMillis(displayDate: String): Long? {
        return try {
            if (displayDate.isNotEmpty()) {
                LocalDate.parse(displayDate, DateTimeFormatter.ofPattern(DATE_FORMAT, Locale.getDefault()))
                    .atStartOfDay(ZoneOffset.UTC)
                    .toInstant()
                    .toEpochMilli()
            } else {
                null
            }
        } catch (e: Exception) {
            // A parse failure is logged, and the picker then opens with no preset day instead of
            // the screen failing.
            analyticsLogger.logException(e)
            null
        }
    }

    companion object {
        private const val DATE_FORMAT = "dd MMMM yyyy"
    }

    data class State(
        val displayDate: String = "",
        val validationError: DateOfBirthValidationError? = null,
    )

    sealed interface SideEffect {
        data class OnNewDatePicked(val dateString: String) : SideEffect
        data class ShowDatePicker(val initialDateMillis: Long?) : SideEffect
        data class NavigateNext(val serverRequiredFormatDate: String) : SideEffect
    }

    sealed interface Intent {
        data object OnDateClicked : Intent
        data object OnNextClicked : Intent
        data class OnValidationResultUpdated(
            val dateOfBirth: String,
            val validationResult: DateOfBirthValidationError?,
        ) : Intent
        data class OnDateSelected(
            val millis: Long,
        ) : Intent
    }
}
