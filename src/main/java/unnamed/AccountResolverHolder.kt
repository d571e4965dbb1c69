/*
 * Maps one argument to a result chosen by the fixed kind byte. Account-gate, settings and
 * additional-data intents become actions, additional-data states are updated, and screens,
 * markers, contexts, map entries and numbers are tested or converted. Each branch casts its
 * argument to the type it expects, so an input of another type throws ClassCastException. Kinds
 * outside 0 to 28 return true without reading the argument.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.global.account_access.ui.account_gate.AccountGateAction
import com.global.account_access.ui.account_gate.AccountGateIntent
import com.global.debug_menu.analytics.ui.AnalyticsLogItem
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.navigation.api.screens.AccountAccessFlow
import com.global.navigation.api.screens.Screen
import com.global.user.ui.additional_data.AdditionalDataAction
import com.global.user.ui.additional_data.AdditionalDataIntent
import com.global.user.ui.additional_data.AdditionalDataReducers
import com.global.user.ui.additional_data.AdditionalDataState
import com.global.user.ui.settings.AccountSettingsState
import com.global.user.ui.settings.GetAccountDetailsAction
import com.global.user.ui.settings.InitialIntent
import com.global.user.ui.settings.OnManageSubscriptionClicked
import com.global.user.ui.settings.OnManageSubscriptionClickedAction
import com.global.user.ui.settings.SignInClicked
import com.global.user.ui.settings.SignInNavigationAction
import com.global.user.ui.settings.ViewProfileClicked
import com.global.user.ui.settings.ViewProfileNavigationAction

// Shared lambda implementation; kind selects which of the merged lambdas runs.
class AccountResolverHolder(val kind: Byte) : (Any?) -> Any? {

    /**
     * The return type is Any? because the branches yield unrelated types: Boolean, Unit, actions,
     * states, strings, floats or null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // Null counts as not excluded, so the result is false only when a marker is
                // present and its value equals ByteMarker.EXCLUDED.
                val marker = p1 as ByteMarker?
                !(marker != null && marker.value == ByteMarker.EXCLUDED)
            }

            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                // Unit is returned explicitly so the branch yields a value, and kinds 15 and 16
                // repeat this same body.
                Unit
            }

            2 -> {
                val screen = p1 as Screen
                screen is AccountAccessFlow
            }

            3 -> {
                // The cast result is unused and serves only to check the argument type before the
                // fixed action is returned.
                p1 as AccountGateIntent.LoadPageIntent
                AccountGateAction.LoadPageAction
            }

            4 -> {
                // Kinds 4 to 6 pass the intent's origin unchanged into the matching action.
                val intent = p1 as AccountGateIntent.OnMaybeLaterClickIntent
                AccountGateAction.OnMaybeLaterClickAction(intent.origin)
            }

            5 -> {
                val intent = p1 as AccountGateIntent.OnSignInClickIntent
                AccountGateAction.OnSignInClickAction(intent.origin)
            }

            6 -> {
                val intent = p1 as AccountGateIntent.OnCreateAccountClickIntent
                AccountGateAction.OnCreateAccountClickAction(intent.origin)
            }

            7 -> {
                p1 as ViewProfileClicked
                ViewProfileNavigationAction
            }

            8 -> {
                p1 as OnManageSubscriptionClicked
                OnManageSubscriptionClickedAction
            }

            9 -> {
                p1 as SignInClicked
                SignInNavigationAction
            }

            10 -> {
                p1 as InitialIntent
                GetAccountDetailsAction
            }

            // Kinds 11 and 12 return the same state after checking its type.
            11 -> p1 as AccountSettingsState

            12 -> p1 as AccountSettingsState

            13 -> {
                // Every Action yields true, and the cast rejects arguments of other types.
                p1 as Action
                true
            }

            14 -> {
                val context = p1 as Context
                // Only one wrapper layer is removed, and a Context that is not a ContextWrapper
                // gives null rather than itself.
                if (context is ContextWrapper) context.baseContext else null
            }

            15 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                Unit
            }

            16 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                Unit
            }

            17 -> {
                p1 as UserAccountDetails
                // The account details are not read here, and the result comes from
                // AdditionalDataReducers.empty().
                AdditionalDataReducers.empty()
            }

            18 -> {
                p1 as AdditionalDataIntent.LoadAccountIntent
                AdditionalDataAction.LoadAccountAction
            }

            19 -> {
                val intent = p1 as AdditionalDataIntent.SubmitIntent
                AdditionalDataAction.SubmitAction(intent.formData, intent.dateFormatPattern)
            }

            20 -> {
                p1 as AdditionalDataIntent.AbortIntent
                AdditionalDataAction.AbortAction
            }

            21 -> {
                val details = p1 as UserAccountDetails
                AdditionalDataReducers.onAccountReady(details)
            }

            22 -> {
                val state = p1 as AdditionalDataState
                // copy keeps every other field, so kinds 22 and 23 change only the loading flag.
                state.copy(isLoading = true)
            }

            23 -> {
                val state = p1 as AdditionalDataState
                state.copy(isLoading = false)
            }

            24 -> {
                // Formats an entry as an indented tree line. For example, key a with value 1 gives
                // "  |____ a: 1", and a null key or value prints as null.
                val entry = p1 as Map.Entry<*, *>
                "  |____ " + entry.key + ": " + entry.value
            }

            25 -> {
                val item = p1 as AnalyticsLogItem
                item.id
            }

            // Halves the value, so 3.0 gives 1.5.
            26 -> (p1 as Float) / 2.0f

            27 -> {
                // The nullable cast lets null through, and any marker or null yields true.
                p1 as ByteMarker?
                true
            }

            28 -> {
                // Every Int, zero included, maps to Float.NaN without its value being read.
                p1 as Int
                Float.NaN
            }

            else -> true
        }
    }

}
