/*
 * Holds an input string and a regex together as one value.
 */
package unnamed

data class Operands(val input: String, val regex: Regex)
