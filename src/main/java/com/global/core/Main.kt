package com.global.core

/**
 * Koin qualifier of the main-thread dispatcher (`named<Main>()`). BINARY retention keeps it in class
 * files but out of runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Main
