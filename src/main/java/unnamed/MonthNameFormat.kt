/*
 * Month-name format whose equality and hash depend only on monthNameFormat.a(), which is also
 * passed to the superclass under the name "monthName".
 */
package unnamed

import kotlinx.datetime.format.b
import kotlinx.datetime.format.q
import kotlinx.datetime.internal.format.c

internal class MonthNameFormat(
    val monthNameFormat: q
) : c(b.b, monthNameFormat.a(), "monthName") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MonthNameFormat && monthNameFormat.a() == other.monthNameFormat.a()
    }

    override fun hashCode(): Int {
        return monthNameFormat.a().hashCode()
    }
}
