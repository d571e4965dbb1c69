/*
 * Converts a string-keyed map into an Android Bundle, one entry per key.
 */
package com.sylerio.guacamole.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

fun Map<String, Any>.toBundle(): Bundle {
    return bundleOf(*this.toList().toTypedArray())
}
