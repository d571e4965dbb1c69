/*
 * Wraps one of three reads or actions on an AccountAccessActivity in a no-argument function,
 * picked by the mode byte fixed at construction. Each call returns Unit, a SignInGateOrigin or
 * null, or an AccountAccessRoute.
 */
package unnamed

import android.os.Build
import com.global.account_access.AccountAccessActivity
import com.global.account_access.api.AccountAccessRoute
import com.global.core.SignInGateOrigin
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation.links.MainActivityLink

// mode 0 closes the activity, 1 reads the sign-in origin, any other value reads the destination route
class AccountAccessSupplier(
    val activity: AccountAccessActivity,
    val mode: Byte,
) : () -> Any? {
    override fun invoke() = when (mode.toInt()) {
        0 -> {
            // Finishing the task root ends its task, so the main screen is navigated to before
            // finishing.
            if (activity.isTaskRoot) {
                val navigator: INavigatorBehavior = activity.navigatorLazy.value as INavigatorBehavior
                navigator.navigate(MainActivityLink)
            }
            activity.finish()
        }

        1 -> {
            val errorCode = activity.intent.getStringExtra("ORIGIN_KEY")
            if (errorCode != null) {
                // valueOf throws IllegalArgumentException when the extra is not the name of a
                // SignInGateOrigin constant.
                SignInGateOrigin.valueOf(errorCode)
            } else {
                ErrorReporter3.report("ORIGIN_KEY not found in AccountAccessActivity arguments")
                null
            }
        }

        else -> {
            val intent = activity.intent
            // On API 33 and above the read goes through DestinationLinkArguments.readDestination.
            // Below it the extra is cast, so a value of another type becomes null and falls back
            // to ACCOUNT_GATE.
            val destination = if (Build.VERSION.SDK_INT >= 33) {
                DestinationLinkArguments.readDestination(intent)
            } else {
                intent.getSerializableExtra("DESTINATION_SCREEN_KEY") as? AccountAccessRoute
            } as AccountAccessRoute?
            destination ?: AccountAccessRoute.ACCOUNT_GATE
        }
    }
}
