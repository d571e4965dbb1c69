package com.global.core

/**
 * Koin qualifier of the IO dispatcher (`named<IO>()`). BINARY retention keeps it in class files but
 * out of runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class IO
