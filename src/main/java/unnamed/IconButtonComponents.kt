/*
 * Wraps caller content in a centered, clickable box that acts as a button. The box is at least the
 * minimum touch size, shows an unbounded ripple sized by IconSize, and reports the button role.
 * While disabled, the content gets the disabled content alpha through a composition local, so
 * icons inside dim without further code.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object IconButtonComponents {
    /**
     * Also sets the ripple radius in ClickableIconSlot, so the ripple spreads 24 dp from the
     * center whatever the box size.
     */
    val IconSize: Dp = 24.dp

    @Composable
    fun ClickableIconSlot(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () ->Unit,
    ) {

            Box(
                modifier = modifier
                    .minimumInteractiveComponentSize()
                    .clickable(
                        enabled = enabled,
                        onClick = onClick,
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = IconSize),
                        role = Role.Button
                    ),
                contentAlignment = Alignment.Center,
                ) {

                // When enabled, the alpha an ancestor provided is kept rather than forced to full
                // opacity.
                val alpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled

                CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)
            }
    }
}
