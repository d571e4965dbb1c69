/*
 * Declares sealed consumers that parse input between startIndex and endIndex into storage,
 * reporting failure as NumberConsumptionError.
 */
package unnamed

import kotlinx.datetime.internal.format.parser.NumberConsumptionError

public sealed class NumberConsumer(
  public val sizeLimit: Int?,
  public val label: String?) {
  public abstract fun consume(storage: Any?, input: CharSequence, startIndex: Int, endIndex: Int) : NumberConsumptionError?
}
