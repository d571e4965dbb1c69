/*
 * Mutable per-child layout settings: weight defaults to 0, fill to true, and alignment is unset.
 */
package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment

data class RowColumnParentData(
  var weight: Float = 0f,
  var fill: Boolean = true,
  var crossAxisAlignment: CrossAxisAlignment? = null,
  val flowLayoutData: FlowLayoutData? = null
)
