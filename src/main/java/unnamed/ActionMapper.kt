/*
 * Maps one value to another by a byte kind fixed at construction: sign-in and sign-out intents
 * become actions, view states are updated through copy, semantics receivers get accessibility
 * applied, HTTP setup goes to SourcepointClient, and some kinds act as constant predicates or list
 * keys.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.global.account_access.ui.signin.SignInAction
import com.global.account_access.ui.signin.SignInIntent
import com.global.account_access.ui.signin.SignInState
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.layout.views.custom.StatefulRecyclerView
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.ui.StationsSelectorViewState
import com.global.user.ui.settings.SignInStatusAction
import com.global.user.ui.settings.SignOutAction
import com.global.user.ui.settings.SignOutClickedIntent
import com.global.user.ui.settings.SignOutInitialIntent
import com.global.user.ui.settings.SignOutWidgetState
import com.sourcepoint.mobile_core.network.SourcepointClient

// Single-argument function whose behaviour is selected by [kind].
class ActionMapper(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Each branch first casts its input to the type the kind expects, so input of another type
        // throws; kinds above 28 or below 0 take the else branch.
        when (kind.toInt()) {
            0 -> { SemanticsHelper.applyAccessibility(it as SemanticsPropertyReceiver); return Unit }
            // Kind 1 is true for any Action and kind 24 is false for any input.
            1 -> { it as Action; return true }
            2 -> { SemanticsHelper.applyAccessibility(it as SemanticsPropertyReceiver); return Unit }
            3 -> { it as SignInState; return it }
            4 -> { it as SignInIntent.LoadPageIntent; return SignInAction.LoadPageAction }
            // Kinds 5 to 11 carry the intent's fields, such as origin, over to the matching action
            // unchanged.
            5 -> { it as SignInIntent.OnFacebookClickIntent; return SignInAction.OnFacebookClickAction(it.origin) }
            6 -> { it as SignInIntent.OnAppleClickIntent; return SignInAction.OnAppleClickAction(it.origin) }
            7 -> { it as SignInIntent.OnXClickIntent; return SignInAction.OnXClickAction(it.origin) }
            8 -> { it as SignInIntent.OnForgotPasswordClickIntent; return SignInAction.OnForgotPasswordClickAction(it.resetPasswordLink) }
            9 -> { it as SignInIntent.OnSignInClickIntent; return SignInAction.OnSignInClickAction(it.email, it.password, it.origin) }
            10 -> { it as SignInIntent.OnRegisterClickIntent; return SignInAction.OnRegisterClickAction(it.origin) }
            11 -> { it as SignInIntent.OnCreateOneFreeIntent; return SignInAction.OnCreateOneFreeAction(it.origin) }
            // The action is only type-checked; what comes back is an identity reducer for
            // SignInState and SignInAction.
            12 -> { it as SignInAction.LoadPageAction; return identityComposeReducer<SignInState, SignInAction>() }
            13 -> { it as SignOutClickedIntent; return SignOutAction }
            14 -> { it as SignOutInitialIntent; return SignInStatusAction }
            15 -> { it as SignOutWidgetState; return it.copy(isLoading = true) }
            // Kinds 16 and 17 only check the type and return Unit.
            16 -> { it as Boolean; return Unit }
            17 -> { it as Float; return Unit }
            18 -> { SemanticsHelper.applyAccessibility(it as SemanticsPropertyReceiver); return Unit }
            19 -> { SemanticsHelper.applyAccessibility(it as SemanticsPropertyReceiver); return Unit }
            20 -> { return Unit }
            21 -> return SourcepointClient.e(it as io.ktor.client.plugins.contentnegotiation.a_2)
            22 -> return SourcepointClient.d(it as HttpClientSetup)
            23 -> { return Unit }
            24 -> { return false }
            25 -> { (it as StatefulRecyclerView).onSaveInstanceState(); return Unit }
            // A Station is keyed by its brandUniversalId and any other section by its hashCode, so
            // two equal non-station sections share a key.
            26 -> { it as StationScreenSections; return if (it is StationScreenSections.Station) it.brandUniversalId else it.hashCode() }
            // Kind 27 clears isRefreshing, while kind 28 and the else branch both set isLoading;
            // copy keeps every other field as it is.
            27 -> { it as StationsSelectorViewState; return it.copy(isRefreshing = false) }
            28 -> { it as StationsSelectorViewState; return it.copy(isLoading = true) }
            else -> { it as StationsSelectorViewState; return it.copy(isLoading = true) }
        }
    }
}
