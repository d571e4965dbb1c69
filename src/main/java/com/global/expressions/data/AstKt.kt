package com.global.expressions.data

import com.global.expressions.api.data.NameSpace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf as SingleValueFlow

/**
 * Both operands arrive already evaluated, so neither And nor Or short-circuits and every variable
 * is looked up.
 */
internal fun BinOp.execute(left: Boolean, right: Boolean): Boolean =
    when (this) {
        BinOp.And -> left and right
        BinOp.Or -> left or right
        BinOp.Xor -> left xor right
    }

/**
 * Looks up an AST, given a lookup table of 'variable' booleans
 * corresponding to namespace/value tuples
 */
fun Ast.lookupVariable(
    variable: (namespace: NameSpace, value: String) -> Boolean
): Boolean =
    when (this) {
        is Ast.Not -> !expr.lookupVariable(variable)
        is Ast.Variable -> variable(namespace, value)
        is Ast.Binary ->
            op.execute(
                left.lookupVariable(variable),
                right.lookupVariable(variable)
            )
        Ast.False -> false
        Ast.True -> true
    }

/**
 * Looks up an AST, given a lookup table of 'variable' flows of booleans
 * corresponding to namespace/value tuples
 */
fun Ast.lookupVariableFlow(
    variable: (namespace: NameSpace, value: String) -> Flow<Boolean>
): Flow<Boolean> =
    when (this) {
        is Ast.Not -> expr.lookupVariableFlow(variable).map { !it }
        is Ast.Variable -> variable(namespace, value)
        is Ast.Binary -> {
            // Both subtrees are built here, so the lookup callback runs for every variable when
            // the flow is created.
            val left = left.lookupVariableFlow(variable)
            val right = right.lookupVariableFlow(variable)
            // combine emits nothing until both sides have emitted once, then re-evaluates on each
            // change of either side.
            combine(left, right) { l, r -> op.execute(l, r) }
        }
        Ast.False -> SingleValueFlow(false)
        Ast.True -> SingleValueFlow(true)
    }
