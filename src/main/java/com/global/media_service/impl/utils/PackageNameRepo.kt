/*
 * Lets callers register package names for URI permission grants.
 */
package com.global.media_service.impl.utils

interface PackageNameRepo {

    fun addPackageName(packageName: String)
}
