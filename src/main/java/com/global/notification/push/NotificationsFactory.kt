/*
 * Builds the Braze activity lifecycle callbacks and sets up the shared Braze in-app message
 * manager. The factory's listener, HTML handler and blocklist come from Koin. They are resolved
 * lazily the first time braze() runs.
 */
package com.global.notification.push

import android.app.Application
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.global.corecontracts.configuration.IFeaturesConfigModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationsFactory : KoinComponent {

    private val featuresConfigModel: IFeaturesConfigModel by inject()
    private val inAppMessageManagerListener: BrazeInAppMessageManagerListener by inject()
    private val htmlHandler: BrazeHtmlHandler by inject()
    private val blocklistProvider: NotificationBlocklistProvider by inject()

    /**
     * Every call re-sets both listeners on the singleton manager. The last call wins, and a new
     * callback object is returned each time.
     */
    fun braze(): Application.ActivityLifecycleCallbacks {
        val brazeInAppMessageManager = BrazeInAppMessageManager.getInstance()
        brazeInAppMessageManager.setCustomInAppMessageManagerListener(inAppMessageManagerListener)
        brazeInAppMessageManager.setCustomHtmlInAppMessageActionListener(htmlHandler)
        // The provider's list is passed as the blocklist for in-app messaging registration.
        return BrazeActivityLifecycleCallbackListener(
            true,
            true,
            blocklistProvider.inAppMessagingRegistrationBlocklist(),
        )
    }
}
