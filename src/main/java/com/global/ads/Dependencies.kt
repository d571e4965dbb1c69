package com.global.ads

import unnamed.bi6

/**
 * Registration runs inside apply, so adsModule is already registered when first read.
 */
val adsModule = bi6(false).apply {
    registerAdsModule()
}
