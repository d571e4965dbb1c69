/*
 * Models a boolean expression as an immutable tree of constants, negation, namespaced variables
 * and binary operators, built from text by the companion's parse.
 */
package com.global.expressions.data

import com.global.expressions.api.data.NameSpace
import com.global.expressions.domain.Parser

/**
 * AST incorporating all possible features of an expression
 */
sealed class Ast {
    data object False : Ast()
    data object True : Ast()

    data class Not(val expr: Ast) : Ast()

    data class Variable(
        val namespace: NameSpace,
        val value: String
    ) : Ast()

    data class Binary(
        val op: BinOp,
        val left: Ast,
        val right: Ast
    ) : Ast()

    /**
     * Parse an expressionString into an AST
     */
    companion object {
        fun parse(expressionString: String): Ast? {
            val tokenizer = Tokenizer(expressionString)
            // Any failure from Parser becomes null here, so the specific error is not reported to
            // the caller.
            return Parser(tokenizer).parse().getOrNull()
        }
    }
}
