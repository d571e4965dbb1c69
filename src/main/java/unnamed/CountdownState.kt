/*
 * Holds countdownTime together with a flag for whether the countdown has ended.
 */
package unnamed

import com.revenuecat.purchases.ui.revenuecatui.components.countdown.d

data class CountdownState(
    val countdownTime: d,
    val hasEnded: Boolean
)
