/*
 * Static helpers: contextMenu appends a ContextMenuElement to the given modifier chain, and
 * mapRectBetween converts a packed position from one layout's coordinates into another's while
 * keeping the size.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public abstract class ContextMenuModifiers {

    public static final Modifier contextMenu(Modifier modifier, androidx.compose.foundation.text.contextmenu.modifier.d contextMenuModifier, Function1 f, Function1 f1, ContextMenuDeps deps) {
        return modifier.then(new ContextMenuElement(contextMenuModifier, f, f1, deps));
    }

    public static final ActionModeOptions mapRectBetween(ActionModeOptions f, LayoutCoordinates coordinates, LayoutCoordinates coordinates1) {
        // If d() is false on either coordinates, the shared EMPTY value is returned and no mapping
        // is done.
        if (!coordinates.d() || !coordinates1.d()) {
            ActionModeOptions.Companion.getClass();
            return ActionModeOptions.EMPTY;
        }

        // The position is mapped through the first coordinates' mapper and then through the
        // second's g.
        long f1 = coordinates1.g(CoordinateMapper.mapper(coordinates).h(f.getPacked()));
        return RectFactory.create(f1, f.getSize());
    }
}
