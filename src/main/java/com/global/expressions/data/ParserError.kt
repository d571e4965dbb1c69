/*
 * Lists the distinct failures parsing can report, each a singleton Exception.
 */
package com.global.expressions.data

sealed class ParserError : Exception() {
    object BadSyntax : ParserError()
    object UnexpectedEOF : ParserError()
    object UnprocessedText : ParserError()
}
