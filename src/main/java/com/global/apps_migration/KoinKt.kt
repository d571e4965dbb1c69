/*
 * Registers the apps migration dependencies with Koin, each built by its factory class.
 */
package com.global.apps_migration

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val brandAppsMigrationModule = module {

    // One shared instance, also resolvable as AppsMigrationAnalytics through bind.
    single { AppsMigrationAnalyticsFactory().invoke(this, it) } bind AppsMigrationAnalytics::class
    // A new use case is built on every request.
    factory { GetAppsMigrationPayloadUseCaseFactory().invoke(this, it) }

    viewModel { AppsMigrationViewModelFactory().invoke(this, it) }
}
