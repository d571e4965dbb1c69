/*
 * Maps a class name and its package to a function kind plus a numeric arity. Kinds are grouped by
 * package once, at construction. A lookup then tries the kinds of that package in their list
 * order. It accepts the first kind whose class-name prefix matches and whose remaining characters
 * are all decimal digits.
 */
package unnamed

class KnownKindRegistry(
    private val kinds: List<FunctionKind>
) {

    companion object {
        val Default = KnownKindRegistry(
            listOf(
                RegularFunctionKind,
                SuspendFunctionKind,
                ReflectFunctionKind,
                ReflectSuspendFunctionKind,
            )
        )
    }

    private val knownKindsByPackageFqName = kinds.groupBy { it.packageFqName }

    data class KindWithArity(val kind: FunctionKind, val arity: Int)

    fun findKindWithArity(className: String, packageFqName: PackageFqName): KindWithArity? {
        val knownKindsByPackage = knownKindsByPackageFqName[packageFqName]
        if (knownKindsByPackage != null) {
            for (knownKind in knownKindsByPackage) {
                if (className.startsWith(knownKind.classNamePrefix)) {
                    // With prefix P and class name P12 the rest is "12", so parseArity gives
                    // 1*10+2 = 12. If the rest is not all digits, the next kind in the package is
                    // tried.
                    val arity = parseArity(className.substring(knownKind.classNamePrefix.length))
                    if (arity != null) {
                        return KindWithArity(knownKind, arity)
                    }
                }
            }
        }
        return null
    }

    private fun parseArity(digits: String): Int? {
        var arity = 0
        // A name that is exactly the prefix leaves no digits, so that kind is rejected.
        if (digits.isEmpty()) {
            return null;
        }
        for (element in digits) {
            val digit = element - '0'
            if (digit < 0 || digit >= 10) {
                return null
            }
            arity = arity * 10 + digit
        }
        return arity
    }
}
