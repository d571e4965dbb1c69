/*
 * Int parameter type whose only instance, INT, parses text with toInt and passes null through.
 */
package unnamed

public class IntType private constructor(
    name: String,
    parser: Function1<String?, Int?>,
) : ParamType<Int>(name, parser) {

    public companion object {
        @JvmField
        public val INT: IntType = IntType("Int") { it?.toInt() }
    }
}
