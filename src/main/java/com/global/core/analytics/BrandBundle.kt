package com.global.core.analytics

import android.os.Bundle
import com.global.guacamole.brand.IBrand

/** Adds the brand's id and name to a legacy analytics bundle and returns the same bundle. */
fun Bundle.topUpWithBrand(brand: IBrand): Bundle = apply {
    putString("brand_id", brand.id.toString())
    putString("brand_name", brand.title)
}
