package com.global.app_variant

/** Which variant of the app this build is. */
interface AppVariantProvider {
    val appVariant: AppVariant
}
