package com.global.guacamole.annotations

/** Marks code the coverage report leaves out, with the reason why it is not tested. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR)
annotation class ExcludeFromCoverageReport(val reason: String = "")
