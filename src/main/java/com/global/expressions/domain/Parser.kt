/*
 * Builds an Ast from Tokenizer tokens by precedence climbing. parseExpression reads one operand
 * (variable, literal, negation or parenthesised group), then folds in binary operators while they
 * bind tighter than the caller's level. parse starts at level 0 and succeeds only if all tokens
 * are consumed.
 */
package com.global.expressions.domain

import com.global.expressions.data.Ast
import com.global.expressions.data.BinOp
import com.global.expressions.data.ParserError
import com.global.expressions.data.Token
import com.global.expressions.data.Tokenizer

internal class Parser(private val tokenizer: Tokenizer) {

    /**
     * Not binds tighter than Xor, which binds tighter than And, then Or. Tokens ranked 0 end the
     * operator loop. OpenParen ranks highest, so an OpenParen right after an operand enters the
     * loop and is rejected as BadSyntax.
     */
    private fun precedence(token: Token): Int {
        return when (token) {
            Token.OpenParen -> 5
            Token.Not -> 4
            Token.Xor -> 3
            Token.And -> 2
            Token.Or -> 1
            else -> 0
        }
    }

    private fun parseExpression(
        precedence: Int
    ): Result<Ast> {
        val token = tokenizer.next() ?: return Result.failure(ParserError.UnexpectedEOF)
        if (token !is Token.Variable
            && token != Token.Not
            && token != Token.OpenParen
            && token != Token.True
            && token != Token.False
        ) {
            return Result.failure(ParserError.BadSyntax)
        }

        var currentAst = when (token) {
            is Token.Variable -> {
                Result.success(Ast.Variable(namespace = token.namespace, value = token.value))
            }

            Token.True -> Result.success(Ast.True)
            Token.False -> Result.success(Ast.False)
            Token.Not -> {
                // The operand of Not is parsed at level 4, so Not a And b gives (Not a) And b.
                parseExpression(precedence(token)).let { ast ->
                    if (ast.isSuccess) {
                        Result.success(Ast.Not(ast.getOrThrow()))
                    } else ast
                }
            }

            Token.OpenParen -> {
                // Inside parentheses the level resets to 0, so every operator is folded until
                // CloseParen, ranked 0, stops the loop; the next token must then be that
                // CloseParen.
                parseExpression(0).let { ast ->
                    val closeParen = tokenizer.next()
                    if (closeParen != Token.CloseParen) {
                        Result.failure(ParserError.BadSyntax)
                    } else ast
                }
            }

            else -> Result.failure(ParserError.BadSyntax)
        }

        // Any operand failure, including UnexpectedEOF from a nested call, is reported as
        // BadSyntax here.
        if (currentAst.isFailure) {
            return Result.failure(ParserError.BadSyntax)
        }
        var ast = currentAst.getOrThrow()

        // Strict < makes equal levels left-associative: for a And b Or c, b is parsed at level 2
        // and stops at Or (1), giving (a And b) Or c.
        while (tokenizer.peek() != null && precedence < precedence(tokenizer.peek()!!)) {
            val op = tokenizer.next()!!
            when (op) {
                Token.And, Token.Or, Token.Xor -> {
                    val rhs = parseExpression(precedence(op))
                    currentAst = if (rhs.isSuccess) {
                        val rhsValue = rhs.getOrThrow()
                        when (op) {
                            Token.And -> Result.success(Ast.Binary(BinOp.And, ast, rhsValue))
                            Token.Or -> Result.success(Ast.Binary(BinOp.Or, ast, rhsValue))
                            Token.Xor -> Result.success(Ast.Binary(BinOp.Xor, ast, rhsValue))
                            else -> Result.failure(ParserError.BadSyntax)
                        }
                    } else {
                        Result.failure(ParserError.BadSyntax)
                    }

                    if (currentAst.isFailure) {
                        return currentAst
                    }
                    ast = currentAst.getOrThrow()
                }

                else -> return Result.failure(ParserError.BadSyntax)
            }
        }
        return Result.success(ast)
    }


    fun parse(): Result<Ast> {
        val ast = parseExpression(0)
        if (ast.isSuccess) {
            // A null next() means every token was consumed; a stray CloseParen or extra operand is
            // left over.
            if (tokenizer.next() == null) {
                return Result.success(ast.getOrThrow())
            }
        }
        // A failure from parseExpression and leftover tokens both end here as UnprocessedText.
        return Result.failure(ParserError.UnprocessedText)
    }
}
