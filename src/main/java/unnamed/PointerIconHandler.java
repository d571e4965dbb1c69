/*
 * Tracks pointer icons for an AndroidComposeView. Method a stores the requested icon, substituting
 * PointerIcons.primaryConfig for null, and pushes it to the view through PointerIconUpdater.
 * Methods b and c only read and write a separate overridden icon, which nothing here sends to the
 * view.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.platform.AndroidComposeView;

public final class PointerIconHandler implements PointerIconService {

    public final AndroidComposeView owner;

    /**
     * Begins as primaryConfig and stays non-null, since a replaces null with that same default.
     */
    public PointerIcon currentIcon;

    public PointerIcon overriddenIcon;

    public PointerIconHandler(AndroidComposeView view) {
        this.owner = view;
        PointerIcon.Companion.getClass();
        this.currentIcon = PointerIcons.primaryConfig;
    }

    @Override
    public final void a(PointerIcon pointerIcon) {
        PointerIcon iconToSet = pointerIcon;

        if (pointerIcon == null) {
            PointerIcon.Companion.getClass();
            iconToSet = PointerIcons.primaryConfig;
        }

        this.currentIcon = iconToSet;
        PointerIconUpdater transform = PointerIconUpdater.INSTANCE;
        transform.setPointerIcon(this.owner, iconToSet);
    }

    @Override
    public final PointerIcon b() {
        return this.overriddenIcon;
    }

    @Override
    public final void c(PointerIcon pointerIcon) {
        this.overriddenIcon = pointerIcon;
    }
}
