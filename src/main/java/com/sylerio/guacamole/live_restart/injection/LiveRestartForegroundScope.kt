/*
 * Dagger scope annotation for the live-restart foreground component, kept at runtime.
 */
package com.sylerio.guacamole.live_restart.injection

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LiveRestartForegroundScope
