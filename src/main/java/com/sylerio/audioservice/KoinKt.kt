/*
 * Koin module that registers IsHdEnabledUseCase as a singleton.
 */
@file:JvmName("KoinKt")

package com.sylerio.audioservice

import com.sylerio.audioservice.util.IsHdEnabledUseCase
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val audioServiceDependenciesModule =
    module {
        singleOf(::IsHdEnabledUseCase)
    }
