/*
 * Holds a platform DisplayCutout, which is null below API 28 or whenever none could be built. The
 * static factory picks a platform builder by API level: from 33 it passes the path, from 30 the
 * waterfall insets, from 29 the four bounding rects, and at 28 a Rect plus a list. equals,
 * hashCode and toString all go through the held cutout, so two wrappers holding null are equal.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Utility class for using {@link DisplayCutout} and retaining backward compatibility.
 */
public final class DisplayCutoutCompat {

    /**
     * May be null; every member that reads it has to allow for that.
     */
    public final DisplayCutout cutout;

    /**
     * Creates a cutout from safe insets and bounding rects; below API 28 no platform cutout is created.
     */
    public DisplayCutoutCompat(Rect safeInsets, List<Rect> boundingRect) {
        // The rects are passed to the platform helper only from API 28; below that the wrapper
        // holds null.
        this(Build.VERSION.SDK_INT >= 28
                ? PlatformCompatHelpers.createDisplayCutout(safeInsets, boundingRect)
                : null);
    }

    public static DisplayCutout createDisplayCutout(Insets2 safeInsets,
                                                    Rect boundLeft,
                                                    Rect boundTop,
                                                    Rect boundRight,
                                                    Rect boundBottom,
                                                    Insets2 waterfallInsets,
                                                    Path pathCutout) {
        // The path reaches the platform only from API 33, and waterfall insets only from API 30.
        // On older levels they are dropped without notice.
        if (Build.VERSION.SDK_INT >= 33) {
            return AndroidCompat.buildDisplayCutout(safeInsets.toInsets(),
                                                    boundLeft, boundTop, boundRight, boundBottom, waterfallInsets.toInsets(), pathCutout);
        } else if (Build.VERSION.SDK_INT >= 30) {
            return ApiCompatHelper.createDisplayCutout(safeInsets.toInsets(),
                                                       boundLeft, boundTop, boundRight, boundBottom, waterfallInsets.toInsets());
        } else if (Build.VERSION.SDK_INT >= 29) {
            return InsetsFactory.createDisplayCutout(safeInsets.toInsets(), boundLeft, boundTop, boundRight, boundBottom);
        } else if (Build.VERSION.SDK_INT >= 28) {
            // The safe insets are copied into a Rect field by field: left, top, right, bottom.
            Rect safeRect = new Rect(safeInsets.left, safeInsets.top, safeInsets.right, safeInsets.bottom);
            ArrayList<Rect> boundingRects = new ArrayList<>();
            // Null bounds are skipped, and the rest keep the order left, top, right, bottom; if
            // all four are null the list is empty.
            if (boundLeft != null) {
                boundingRects.add(boundLeft);
            }
            if (boundTop != null) {
                boundingRects.add(boundTop);
            }
            if (boundRight != null) {
                boundingRects.add(boundRight);
            }
            if (boundBottom != null) {
                boundingRects.add(boundBottom);
            }
            return PlatformCompatHelpers.createDisplayCutout(safeRect, boundingRects);
        }
        // Below API 28 there is no platform cutout to build.
        return null;
    }

    /**
     * Creates DisplayCutoutCompat from platform cutout
     */
    public DisplayCutoutCompat(DisplayCutout cutout) {
        // Stores the cutout as given, including null.
        this.cutout = cutout;
    }

    /**
     * Creates DisplayCutoutCompat
     */
    public DisplayCutoutCompat(Insets2 safeInsets,
                                Rect boundingRectLeft, Rect boundingRectTop,
                                Rect boundingRectRight, Rect boundingRectBottom,
                                Insets2 waterfallInsets) {
        // Same as the constructor that takes a path, but with a null path.
        this(createDisplayCutout(safeInsets, boundingRectLeft, boundingRectTop, boundingRectRight,
                boundingRectBottom, waterfallInsets, null));
    }

    /**
     * Creates DisplayCutoutCompat with DisplayCutout path
     */
    public DisplayCutoutCompat(Insets2 safeInsets,
                                Rect boundingRectLeft, Rect boundingRectTop,
                                Rect boundingRectRight, Rect boundingRectBottom,
                                Insets2 waterfallInsets, Path cutoutPath) {
        this(createDisplayCutout(safeInsets, boundingRectLeft, boundingRectTop, boundingRectRight,
                boundingRectBottom, waterfallInsets, cutoutPath));
    }

    /**
     * Returns the waterfall insets of the cutout, or empty insets below API 30.
     */
    public Insets2 getWaterfallInsets() {
        // Below API 30 this returns EMPTY whatever the cutout holds.
        if (Build.VERSION.SDK_INT >= 30) {
            return Insets2.fromInsets(ApiCompatHelper.getWaterfallInsets(cutout));
        }
        return Insets2.EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison cannot reject a subclass wrongly, because the class is final.
        if (o == null || DisplayCutoutCompat.class != o.getClass()) return false;
        DisplayCutoutCompat that = (DisplayCutoutCompat) o;
        return Objects.equals(cutout, that.cutout);
    }

    @Override
    public int hashCode() {
        // A null cutout hashes to 0, consistent with equals treating two null cutouts as equal.
        return cutout == null ? 0 : cutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{"
                + cutout
                + "}";
    }
}
