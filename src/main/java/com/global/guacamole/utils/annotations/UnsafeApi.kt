package com.global.guacamole.utils.annotations

/** Marks an API that leaves things half done; call it only where its documentation says so. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
@MustBeDocumented
annotation class UnsafeApi
