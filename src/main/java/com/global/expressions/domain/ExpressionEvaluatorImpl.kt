/*
 * Evaluates boolean expression strings by parsing them into an Ast and resolving each variable
 * through the NamespaceLookup for its namespace. evaluate resolves the variables once, and
 * evaluateFlow returns a flow instead. Lookups come from the factory and are cached per namespace
 * in a plain mutable map shared by both paths.
 */
package com.global.expressions.domain

import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.expressions.api.domain.NamespaceLookup
import com.global.expressions.data.Ast
import com.global.expressions.data.lookupVariable
import com.global.expressions.data.lookupVariableFlow
import com.global.logger.api.android_logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf as SingleValueFlow

internal class ExpressionEvaluatorImpl(
    private val namespaceLookupFactory: NamespaceLookupFactory,

    ) : ExpressionEvaluator {

    private val namespaceLookups = mutableMapOf<NameSpace, NamespaceLookup?>()
    private val logger: Logger = Logger.create(ExpressionEvaluator::class.java)

    private fun lookupNamespace(namespace: NameSpace): NamespaceLookup? {
        // getOrPut treats a stored null as missing, so a namespace whose lookup came back null is
        // requested from the factory again on every use.
        return namespaceLookups.getOrPut(namespace) { namespaceLookupFactory.create(namespace) }
    }

    override fun evaluate(expression: String): Boolean {
        val booleans = mutableMapOf<String, Boolean>()
        // An unknown namespace or variable counts as false, and each looked-up value is recorded
        // in booleans only for the debug log below; an unparseable expression returns false
        // without logging.
        val output = Ast.parse(expression)?.lookupVariable { namespace, value ->
            (lookupNamespace(namespace)?.lookupVariable(value) ?: false).also { booleans[value] = it }
        } ?: return false
        logger.d("Evaluated Expression: $expression | $booleans.")
        return output
    }

    override fun evaluateFlow(expression: String): Flow<Boolean> {
        // Each variable becomes a flow from its namespace lookup, with a one-shot false flow when
        // the namespace has no lookup.
        val output = Ast.parse(expression)?.lookupVariableFlow { namespace, value ->
            lookupNamespace(namespace)?.lookupVariableFlow(value) ?: SingleValueFlow(false)
        }
        // If parsing fails, the caller gets a flow that emits false once.
        return output ?: SingleValueFlow(false)
    }
}
