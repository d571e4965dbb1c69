/*
 * Registers the expression classes with Koin as factories, so each injection builds a new
 * instance. The evaluator and the use case resolve through their interfaces, and the lookup
 * factory resolves by its own type.
 */
package com.global.expressions

import com.global.expressions.api.domain.EvaluateExpressionsUseCase
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.expressions.domain.EvaluateExpressionsUseCaseImpl
import com.global.expressions.domain.ExpressionEvaluatorImpl
import com.global.expressions.domain.NamespaceLookupFactory
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val expressionsModule = module {
    factoryOf(::ExpressionEvaluatorImpl) { bind<ExpressionEvaluator>() }
    factoryOf(::EvaluateExpressionsUseCaseImpl) bind EvaluateExpressionsUseCase::class
    factoryOf(::NamespaceLookupFactory)
}
