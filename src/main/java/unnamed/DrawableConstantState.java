/*
 * Acts as a Drawable.ConstantState over one of two payloads, and the constructor used fixes the
 * kind. A SharedDrawable payload (kind 0) is handed back itself. A GifFrameState payload (kind 1)
 * gets a fresh GifDrawable built on this state. Both kinds report no changing configurations.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {

    public final byte kind;
    public final Object payload;

    public DrawableConstantState(SharedDrawable constantState) {
        this.kind = (byte) 0;
        payload = constantState;
    }

    @Override
    public final int getChangingConfigurations() {
        switch (kind) {
            case 0:
                // Both branches return 0, so neither payload declares configuration changes.
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (kind) {
            case 0:
                // The shared drawable is handed out as is
                return (SharedDrawable) payload;
            default:
                return new GifDrawable(this);
        }
    }

    public DrawableConstantState(GifFrameState constantState) {
        kind = (byte) 1;
        payload = constantState;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (kind) {
            case 1:
                return new GifDrawable(this);
            default:
                // The platform default for newDrawable(Resources) delegates to newDrawable(), so
                // kind 0 also returns the shared instance here.
                return super.newDrawable(res);
        }
    }
}
