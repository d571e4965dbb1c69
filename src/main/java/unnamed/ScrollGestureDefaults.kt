/*
 * Declares a singleton object whose behavior comes entirely from its superclass s.
 */
package unnamed

import androidx.compose.foundation.gestures.s

object ScrollGestureDefaults : s()
