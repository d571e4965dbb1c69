package com.global.guacamole.injection.scopes

import javax.inject.Scope

/** Dagger scope for objects of one brand that live in the background (service) component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BrandBackgroundScope
