package com.global.guacamole.injection.scopes

import javax.inject.Scope

/** Dagger scope for objects of catch-up playback that live in the background component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CatchUpBackgroundScope
