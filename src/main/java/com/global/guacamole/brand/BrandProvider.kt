package com.global.guacamole.brand

/** The brand this app is built for; -1 ("-1" as text) for the all-brands app. */
interface BrandProvider {
    val brandId: String

    fun brandId(): Int

    /** The app brand name analytics report. */
    val amplitudeBrand: String

    val appBrand: AppBrand
}
