/*
 * Outline provider whose shape is chosen by kind. Kinds 0 to 2 give a fully transparent rectangle
 * over the whole view. Kind 3 copies a stored outline from an OutlineView with an optional offset,
 * and any other kind copies a cached outline after refreshing the cache.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final byte kind;

    public ShapeOutlineProvider(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0: {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                // Alpha 0 keeps the view bounds as its outline while making any cast shadow
                // invisible.
                outline.setAlpha(0);
                return;
            }
            case 1: {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0);
                return;
            }
            case 2: {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0);
                return;
            }
            case 3: {
                // Views that are not OutlineView, or have no stored outline, leave the outline
                // untouched.
                if (view instanceof OutlineView) {
                    OutlineView outlineView = (OutlineView) view;
                    Outline outline2 = outlineView.outlineShape;
                    if (outline2 != null) {
                        outline.set(outline2);
                        // Offsets are cast to int, dropping fractions, so 2.7 becomes 2; the
                        // offset step is skipped when both are zero.
                        if (outlineView.offsetX != 0.0F || outlineView.offsetY != 0.0F) {
                            outline.offset((int) outlineView.offsetX, (int) outlineView.offsetY);
                        }
                       return;
                    }
                    return;
                }
                return;
            }
            default: {
               OutlineCache outlineCache = ((androidx.compose.ui.platform.t) view).e;
               outlineCache.refresh();
               // The cache is refreshed first, and its outline counts only when hasOutline and
               // isReady are both set; otherwise the value is null and the null check below
               // throws.
               Outline cached = (outlineCache.hasOutline && outlineCache.isReady ? outlineCache.cachedOutline : null);
               cached.getClass();
               outline.set(cached);
            }
        }
    }

}
