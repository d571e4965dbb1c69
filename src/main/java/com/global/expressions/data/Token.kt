package com.global.expressions.data

import com.global.expressions.api.data.NameSpace

/**
 * Internal Token type as a result of lexing an expressionString
 */
sealed class Token {
    object And : Token() // '&'
    object Or : Token() // '|'
    object Xor : Token() // '^'
    object Not : Token() // '!'
    object OpenParen : Token() // '('
    object CloseParen : Token() // ')'

    object True : Token() // "true"
    object False : Token() // "false"

    /**
     * Produced for a character that starts no operator or name; the rest of the input is then
     * skipped.
     */
    object Unrecognized : Token()

    data class Variable(
        val namespace: NameSpace,
        val value: String
    ) : Token()
}
