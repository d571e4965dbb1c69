/*
 * Handles a click on the push opt-in brand selector according to the action code given at
 * construction. Code 0 saves the adapter's brand items when notifications are allowed, and asks
 * for permission otherwise. Every other code closes the activity.
 */
package unnamed

import android.view.View
import com.global.core.permissions.hasNotificationsPermission
import com.global.notification.push.optin.PushOptInBrandSelectorActivity
import com.global.notification.push.optin.PushOptInBrandSelectorAdapter
import com.global.notification.push.optin.PushOptInBrandSelectorIntent
import io.reactivex.subjects.PublishSubject

public class ActivityClickListener(public val activity: PushOptInBrandSelectorActivity, public val action: Byte) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = this.activity
        when (this.action.toInt()) {
            0 -> {
                // When permission is missing, only the POST_NOTIFICATIONS request is launched and
                // no save intent is emitted on this click.
                if (activity.hasNotificationsPermission()) {
                    (activity.intents as PublishSubject<PushOptInBrandSelectorIntent>).onNext(PushOptInBrandSelectorIntent.SavePreferencesIntent((activity.adapter as PushOptInBrandSelectorAdapter).items))
                } else {
                    activity.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
