package com.global.expressions.data

/**
 * Binary operation types
 */
enum class BinOp {
    /**
     * execute in AstKt matches every constant exhaustively, so a new constant needs a case there.
     */
    And, // conjunction '&'
    Or, // disjunction '|'
    Xor // symmetric-difference '^'
}
