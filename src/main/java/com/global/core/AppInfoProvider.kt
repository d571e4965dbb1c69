package com.global.core

import android.content.Context
import android.content.pm.PackageManager

class AppInfoProvider(private val context: Context) {
    val applicationId: String by lazy {
        context.packageName
    }

    val versionNumber: String? by lazy {
        context.packageManager.getPackageInfo(applicationId, 0).run {
            // Splits the digits of longVersionCode from the right: last two are the third part,
            // the two before are the second, the rest the first. 1020304 becomes "102.03.04".
            // Expects at least four digits.
            longVersionCode.toString().reversed().run {
                "${substring(4).reversed()}.${substring(2, 4).reversed()}.${substring(0, 2).reversed()}"
            }
        }
    }

    /**
     * Major is the text before the first dot. 0 only when versionNumber is null.
     */
    fun getApplicationMajorVersion(): Int = versionNumber?.split(".")?.get(0)?.toInt() ?: 0

    val applicationName: String get() =
        context.applicationInfo.run {
            val stringId = labelRes
            // labelRes 0 means there is no string resource, so the plain label is used.
            if (stringId == 0) nonLocalizedLabel.toString() else context.getString(stringId)
        }

    companion object {
        /**
         * Get the application name for any installed package.
         *
         * @param context Context of caller.
         * @param packageName Package to look-up.
         * @return Uses package manager to determine the application name - returns the package
         *             name passed in if there is no corresponding app found.
         */
        fun getAppNameFromPackage(context: Context?, packageName: String) =
            context
                ?.packageManager
                .let { packageManager ->
                    (try { packageManager?.getApplicationInfo(packageName, 0) } catch(e: PackageManager.NameNotFoundException) { null })
                        .let { applicationInfo ->
                            if (applicationInfo == null) packageName else            // There is no such package so just return the incoming name
                                // Otherwise package manager has what we need...
                                packageManager
                                    ?.getApplicationLabel(applicationInfo)
                                    .toString()
                        }
                }
    }
}
