package com.global.media_service.impl

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser

/**
 * Decides which apps may browse and control the media session. This app and the system are
 * always allowed; any other caller must be named, by package, in the allow list [xmlResId]
 * (elements carrying a `package` attribute) and must really own the calling uid.
 */
internal class PackageValidator(context: Context, @XmlRes xmlResId: Int) {

    private val packageManager: PackageManager = context.packageManager
    private val allowedPackages: Set<String> = readAllowedPackages(context, xmlResId)
    private val checkedCallers = mutableMapOf<Pair<String, Int>, Boolean>()

    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean =
        checkedCallers.getOrPut(callingPackage to callingUid) {
            when {
                callingUid == Process.myUid() -> true
                callingUid == Process.SYSTEM_UID -> true
                callingPackage !in allowedPackages -> false
                else -> ownsUid(callingPackage, callingUid)
            }
        }

    private fun ownsUid(packageName: String, uid: Int): Boolean = try {
        packageManager.getPackageUid(packageName, 0) == uid
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun readAllowedPackages(context: Context, xmlResId: Int): Set<String> {
        val packages = mutableSetOf<String>()
        val parser = context.resources.getXml(xmlResId)
        try {
            var event = parser.next()
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    parser.getAttributeValue(null, "package")?.let { packages += it }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return packages
    }
}
