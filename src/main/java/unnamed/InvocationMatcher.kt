/*
 * Checks recorded calls against a target, a method signature and one matcher per argument, and can
 * rebuild itself through a substitution map. matches() tests the target by identity, the method by
 * equality and then the argument count, before testing each argument. captureArgs() does not
 * depend on matches() and only feeds CapturingMatcher entries.
 */
package unnamed

import io.mockk.CapturingMatcher
import io.mockk.Matcher
import io.mockk.TypedMatcher
import io.mockk.c

data class InvocationMatcher(
    val target: Any, val method: MethodSignature, val args: List<Matcher<Any>>, val strict: Boolean
) {

    fun matches(invocation: c): Boolean {
        return when {
            target !== invocation.a -> false
            method != invocation.c -> false
            // Strict mode tolerates surplus matchers: 3 matchers against 2 arguments passes, and
            // only the first 2 are read below.
            strict -> args.size >= invocation.b().size
            else -> args.size == invocation.b().size
        } && (0 until invocation.b().size).all {
            val matcher = args[it]
            val arg = invocation.b()[it]

            when {
                // A typed matcher whose b() returns false for a non-null argument fails at once,
                // while null arguments go straight to d().
                arg != null && matcher is TypedMatcher && !matcher.b(arg) -> false
                else -> matcher.d(arg)
            }
        }
    }

    fun captureArgs(invocation: c) {
        // The index check skips matchers that have no matching argument, as strict matching
        // allows.
        args.forEachIndexed { index, it ->
            if (it is CapturingMatcher<*> && index < invocation.b().size) {
                (it as CapturingMatcher<Any?>).a(invocation.b().get(index))
            }
        }
    }

    fun substitute(map: Map<Any, Any>): InvocationMatcher {
        return InvocationMatcher(
            target = target.applyMapping(map),
            method = method.applyMapping(map),
            args = args.map { it.applyMapping(map) },
            strict = strict
        )
    }

    // The target is compared by identity; strict does not take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvocationMatcher) return false
        if (target !== other.target) return false
        if (method != other.method) return false
        if (args != other.args) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the identity hash of target so that it agrees with the identity comparison in
        // equals.
        var result = System.identityHashCode(target)
        result = 31 * result + method.hashCode()
        result = 31 * result + args.hashCode()
        return result
    }

    override fun toString(): String {
        return String.format("%s.%s(%s)", target, method.name, args.joinToString(", "))

    }

}
