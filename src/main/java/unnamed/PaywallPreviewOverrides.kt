/*
 * Holds optional preview values, all null by default, and compares them by value. equals checks
 * all four fields, and prominentColors is reachable through the getter.
 */
package unnamed

import android.graphics.Bitmap

class PaywallPreviewOverrides(
    val appName: String? = null,
    val appIconBitmap: Bitmap? = null,
    private val prominentColors: List<ColorConstants>? = null,
    val isDebugBuild: Boolean? = null
) {
    fun getProminentColors(): List<ColorConstants>? = prominentColors
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaywallPreviewOverrides) return false
        if (appName != other.appName) return false
        if (appIconBitmap != other.appIconBitmap) return false
        if (prominentColors != other.prominentColors) return false
        if (isDebugBuild != other.isDebugBuild) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each step multiplies by 31. With only isDebugBuild set to
        // true, the result is 1231.
        var result = appName?.hashCode() ?: 0
        result = 31 * result + (appIconBitmap?.hashCode() ?: 0)
        result = 31 * result + (prominentColors?.hashCode() ?: 0)
        result = 31 * result + (isDebugBuild?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text is prefixed DefaultPaywallPreviewOverrides and prints null fields as null.
        return "DefaultPaywallPreviewOverrides(appName=" + appName + ", appIconBitmap=" + appIconBitmap + ", prominentColors=" + prominentColors + ", isDebugBuild=" + isDebugBuild + ")"
    }
}
