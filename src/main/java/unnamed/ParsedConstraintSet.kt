/*
 * Provides a constraint set built from the content held in state: applying it to a container runs
 * the parser with a parser-state object owned by this instance and ignores the tokens list.
 * Equality and hashing use state alone, so parser state plays no part.
 */
package unnamed

import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.core.state.ConstraintSetParser

class ParsedConstraintSet(val state: CharArrayBuilder) : ConstraintSet {
    val parserState: ConstraintSetParser.a_2 = ConstraintSetParser.a_2()

    override fun a(container: ConstraintContainer, tokens: List<*>) {
        ConstraintSetParser.i(state, container, parserState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ParsedConstraintSet::class.java) return false

        other as ParsedConstraintSet

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int = state.hashCode()
}
