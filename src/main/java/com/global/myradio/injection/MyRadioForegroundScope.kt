/*
 * Custom javax.inject scope annotation; bindings marked with it share one instance within a
 * component carrying this scope.
 */
package com.global.myradio.injection

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MyRadioForegroundScope
