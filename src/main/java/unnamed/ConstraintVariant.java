/*
 * Size-bounded layout variant read from XML attributes. The constructor fills optional minimum and
 * maximum width and height plus a layout resource id, and matches tests a width and height against
 * whichever bounds were set. A bound left as NaN imposes no limit.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

public final class ConstraintVariant {

    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public int layoutId;

    /**
     * Every bound starts as NaN and the id as -1. Each getDimension or getResourceId call receives
     * the current value as its default, so an absent attribute leaves the starting value in place.
     */
    public ConstraintVariant(final Context context, final XmlPullParser xmlPullParser) {
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.layoutId = -1;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlPullParser), ConstraintStyleables.VARIANT);
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            // Attribute index 0 is the layout id, and 1 to 4 are max height, min height, max width
            // and min width. Any other index is only logged at verbose level.
            if (index == 0) {
                final int layoutId = obtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = layoutId;
                final String resourceTypeName = context.getResources().getResourceTypeName(layoutId);
                context.getResources().getResourceName(layoutId);
                "layout".equals(resourceTypeName);
            } else if (index == 1) {
                this.maxHeight = obtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = obtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = obtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = obtainStyledAttributes.getDimension(index, this.minWidth);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // The TypedArray is recycled only after every attribute has been read from it.
        obtainStyledAttributes.recycle();
    }

    /**
     * Bounds are inclusive: with minWidth 600, width 600 matches and 599 does not. A NaN width or
     * height passes every check, since all comparisons with NaN are false.
     */
    public final boolean matches(final float width, final float height) {
        return (Float.isNaN(this.minWidth) || !(width < this.minWidth))
                && (Float.isNaN(this.minHeight) || !(height < this.minHeight))
                && (Float.isNaN(this.maxWidth) || !(width > this.maxWidth))
                && (Float.isNaN(this.maxHeight) || !(height > this.maxHeight));
    }
}
