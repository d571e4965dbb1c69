/*
 * Handles clicks for a debug configuration screen, choosing the action by the byte `tag` given at
 * construction: tags 0, 2 and 3 navigate through the fragment's navigator to a DebugMenuLink, tag
 * 1 opens the notification QR code, and any other tag shares logs.
 */
package unnamed

import android.view.View

import com.global.debug_menu.api.data.DebugMenuLink
import com.global.debug_menu.main_screen.ui.DebugConfigFragment
import com.global.guacamole.navigation.INavigator
import com.global.logger.share.LogSharer

class DebugMenuClickListener(val fragment: DebugConfigFragment, val tag: Byte): View.OnClickListener {

    override fun onClick(v: View?) {
        when(tag) {
            0x00.toByte() -> {
                (fragment.navigator.value as INavigator).navigate(DebugMenuLink.DrmTokenManagement)
                return
            }
            0x01.toByte() -> {
                fragment.listener.openNotificationQRCode()
                return
            }
            0x02.toByte() -> {
                (fragment.navigator.value as INavigator).navigate(DebugMenuLink.FeatureFlags)
                return
            }
            0x03.toByte() -> {
                (fragment.navigator.value as INavigator).navigate(DebugMenuLink.AnalyticsLogs)
                return
            }
        }
        // Reached only for tags outside 0 to 3; if the fragment has no context, nothing is shared.
        fragment.context?.let { (fragment.logSharer.value as LogSharer).share(it) }
    }
}
