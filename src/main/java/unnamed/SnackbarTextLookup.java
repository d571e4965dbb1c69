/*
 * Looks up one text view inside an expanded snackbar's view each time it is invoked: kind 0 gives
 * the title and any other kind gives the subtitle.
 */
package unnamed;

import android.widget.TextView;

import com.global.ui_components.snackbar.ExpandedSnackbar;

import kotlin.jvm.functions.Function0;

public final class SnackbarTextLookup implements Function0 {
    public final byte kind;
    public final ExpandedSnackbar snackbar;

    public SnackbarTextLookup(ExpandedSnackbar snackbar, byte kind) {
        this.kind = kind;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Typed as the material BaseTransientBottomBar, so getView() returns the snackbar's root
        // view.
        com.google.android.material.snackbar.BaseTransientBottomBar<?> bar = this.snackbar;
        switch (kind) {
            case 0:
                {
                    ExpandedSnackbar.Companion companion = ExpandedSnackbar.Companion;
                    // findViewById returns null when no view has this id, so the result may be
                    // null. Nothing is cached; every call searches again.
                    return (TextView) bar.getView().findViewById(com.global.player.R.id.title);
                }
            default:
                {
                    ExpandedSnackbar.Companion companion2 = ExpandedSnackbar.Companion;
                    return (TextView) bar.getView().findViewById(com.global.player.R.id.subtitle);
                }
        }
    }
}
