/*
 * Exposes the ads Koin module, which registerAdsModule fills with its definitions when the value
 * is first built.
 */
package com.global.ads

import org.koin.core.module.Module

val adsModule = Module(false).apply {
    registerAdsModule()
}
