package com.global.guacamole.brand

/** Which app this is: the all-brands app, or an app for one brand. */
sealed class AppBrand {
    object Global : AppBrand()

    data class Branded(val brandId: Int) : AppBrand()
}
