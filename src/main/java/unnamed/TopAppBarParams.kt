/*
 * Immutable bundle of top app bar settings with no logic of its own. It holds nullable composable
 * slots for the title, subtitle, navigation icon, actions, content and body, the body slot taking
 * PaddingValues. The title, subtitle, navigation icon and actions each pair with a nullable style,
 * alongside the alignment, three heights, insets, colors and an optional scroll behavior.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.v
import androidx.compose.ui.unit.Dp

internal class TopAppBarParams(
    val modifier: Modifier,
    val title: (@Composable () -> Unit)?,
    val titleStyle: v?,
    val expandedHeight: Dp,
    val navigationIcon: (@Composable () -> Unit)?,
    val navigationIconStyle: v?,
    val actions: (@Composable () -> Unit)?,
    val actionsStyle: v?,
    val subtitle: (@Composable () -> Unit)?,
    val subtitleStyle: v?,
    val horizontalAlignment: Alignment.Horizontal?,
    val content: (@Composable () -> Unit)?,
    val bodyContent: (@Composable (PaddingValues) -> Unit)?,
    val minHeight: Dp,
    val maxHeight: Dp,
    val windowInsets: WindowInsets,
    val colors: nca,
    val scrollBehavior: TopAppBarScrollBehavior?,
)
