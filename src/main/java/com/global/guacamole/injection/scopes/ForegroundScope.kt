package com.global.guacamole.injection.scopes

import javax.inject.Scope

/** Dagger scope for objects that live as long as the foreground (activity) component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForegroundScope
