package com.global.guacamole.mvi3

import kotlin.reflect.KClass

/** Turns intents of one class into an action; registered on a core with MviCore.addActionResolver. */
class ActionResolver<INTENT : MviIntent>(
    val intentClass: KClass<INTENT>,
    val resolve: (INTENT) -> MviAction
)

inline fun <reified INTENT : MviIntent> resolver(noinline resolve: (INTENT) -> MviAction): ActionResolver<INTENT> =
    ActionResolver(INTENT::class, resolve)
