/*
 * Dagger scope: bindings marked with it get one instance per scoped component.
 */
package com.global.catchup.injection

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CatchUpForegroundScope
