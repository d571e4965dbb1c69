package com.global.catchup.api.models

import com.global.guacamole.brand.BrandData

/** A brand on the catch-up brands screen; choosing it opens its schedule. */
data class CatchUpBrand(val brandData: BrandData)
