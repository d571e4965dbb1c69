/*
 * Custom Koin qualifier annotation, built on @Named and kept in compiled binaries.
 */
package com.global.core

import org.koin.core.annotation.Named

@Retention(AnnotationRetention.BINARY)
@Named
annotation class Default
