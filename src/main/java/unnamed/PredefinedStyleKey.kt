/*
 * Style key that implements PredefinedKey and passes its flag, false by default, to StyleKeyBase.
 */
package unnamed

import androidx.compose.foundation.style.PredefinedKey

class PredefinedStyleKey(key: Int, flag: Boolean = false) : StyleKeyBase(flag), PredefinedKey
