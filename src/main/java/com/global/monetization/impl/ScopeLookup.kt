package com.global.monetization.impl

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The lookup the definition factories of this module use: qualifier first, then the type, then
 * the parameters. The caller casts the result to the type it asked for.
 */
internal fun Scope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any? =
    get<Any?>(clazz, qualifier, parameters)
