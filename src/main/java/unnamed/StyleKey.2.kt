package unnamed

import androidx.compose.foundation.style.PredefinedKey

/**
 * flag defaults to false and is passed to StyleKeyBase.
 */
class StyleKey(key: Int, flag: Boolean = false) : StyleKeyBase(flag), PredefinedKey
