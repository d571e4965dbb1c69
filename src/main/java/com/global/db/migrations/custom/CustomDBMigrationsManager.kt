package com.global.db.migrations.custom

/**
 * Runs the app's own data migrations (work beyond Room's schema migrations) once the database is
 * available.
 */
interface CustomDBMigrationsManager {

    /** Runs every migration, in list order. */
    fun start()

    class Impl(private val migrations: List<() -> Unit>) : CustomDBMigrationsManager {
        override fun start() = migrations.forEach { it() }
    }
}
