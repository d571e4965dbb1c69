/*
 * Value holder for class, file and method names, a line number and a native flag.
 */
package unnamed

internal data class StackElement(
    val className: String,
    val fileName: String,
    val methodName: String,
    val line: Int,
    val nativeMethod: Boolean,
)
