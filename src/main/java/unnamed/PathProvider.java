/*
 * Base class for objects that build a Path from four coordinates, x1, y1, x2 and y2. Neither
 * constructor does anything.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathProvider {
    public PathProvider() {
    }

    public PathProvider(Context context, AttributeSet attributeSet) {
    }

    public abstract Path createPath(float x1, float y1, float x2, float y2);
}
