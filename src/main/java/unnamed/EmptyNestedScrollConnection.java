/*
 * Declares no members, so every callback keeps the interface's own default behaviour.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class EmptyNestedScrollConnection implements NestedScrollConnection {
}
