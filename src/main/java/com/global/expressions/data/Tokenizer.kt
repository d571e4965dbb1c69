package com.global.expressions.data

import com.global.expressions.api.data.NameSpace

/**
 * Tokenizer works by looking ahead at the next token
 */
internal class Tokenizer(val input: String) {
    var position = 0
    var pending: Token? = null

    companion object {
        fun isNameChar(c: Int?) =
            if (c == null) false else
                (c in 'a'.code..'z'.code || c in 'A'.code..'Z'.code || c in '0'.code..'9'.code || c == '.'.code || c == '-'.code || c == '_'.code)
    }

    private fun peekChar(): Int? =
            if (position >= input.length) null
            else input[position].code

    fun next(): Token? {
        pending?.let {
            pending = null
            return it
        }

        // Skip over whitespace
        while (peekChar() == ' '.code)
            position++

        // Look for end of the expressionString
        if (position >= input.length) {
            return null
        }

        // Look for a one character token
        when (peekChar()) {
            '&'.code -> Token.And
            '|'.code -> Token.Or
            '^'.code -> Token.Xor
            '!'.code -> Token.Not
            '('.code -> Token.OpenParen
            ')'.code -> Token.CloseParen
            else -> null
        }?.also {
            position++
            return it
        }

        // Look for a name
        if (!isNameChar(peekChar())) {
            // Jumping to the end makes every later call return null after this token.
            position = input.length
            return Token.Unrecognized
        }
        val start = position
        while (isNameChar(peekChar()))
            position++
        val value = input.substring(start, position)
        return when (value) {
            "true" -> Token.True
            "false" -> Token.False
            else -> {
                // startsWith matches only a leading prefix, which drop then strips; the
                // first entry in declaration order wins, else NONE.
                val namespace = NameSpace.entries.find { value.startsWith(it.value) } ?: NameSpace.NONE
                Token.Variable(namespace, value.drop(namespace.value.length))
            }
        }
    }

    /**
     * A peeked token is held in pending and returned by the next call to next.
     */
    fun peek(): Token? =
        pending ?: next().also { pending = it }
}
