@file:JvmName("DependenciesKt")

package com.global.media_service.impl

import com.global.configuration.style.BrandThemeResolver
import com.global.media_service.api.client.BrandHelper
import org.koin.core.module.Module
import unnamed.FunctionDispatcher

/**
 * Built once when this file's class loads; the helper reads the mood theme from BrandThemeResolver
 * on every call.
 */
val mediaServiceModule: Module = createModule(object : BrandHelper {
    override fun getGlobalMoodTheme(): Int = BrandThemeResolver.getGlobalMoodTheme()
})

fun createModule(helper: BrandHelper): Module {
    val module = Module(false)
    FunctionDispatcher(16.toByte(), helper).invoke(module)
    return module
}
