package com.global.guacamole.injection.scopes

import javax.inject.Scope

/** Dagger scope for objects that live as long as one brand's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BrandScope
