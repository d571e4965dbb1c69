package com.global.database

import com.global.database.storage.BrandPreferences
import com.global.database.storage.RoomTrayReader
import com.global.database.storage.TrayReader
import com.global.db.migrations.custom.CustomDBMigrationsManagerAppInitialiser
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each entry is a singleton, created once and shared by everything resolving it.
 */
val dbModule = module {
    // BrandPreferences resolves its reader through the TrayReader type.
    singleOf(::RoomTrayReader) bind TrayReader::class
    singleOf(::BrandPreferences)

    singleOf(::CustomDBMigrationsManagerAppInitialiser)
}
