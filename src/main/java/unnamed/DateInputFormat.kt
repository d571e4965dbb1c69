/*
 * Keeps a date pattern with its delimiter. For example, "dd/MM/yyyy" with '/' gives pattern
 * "ddMMyyyy".
 */
package unnamed

data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char
) {
    val pattern: String = patternWithDelimiters.replace(delimiter.toString(), "")
}
