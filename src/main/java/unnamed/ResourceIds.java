/*
 * Static int arrays of attribute resource ids: one empty array and one holding the three attrs
 * listed, in that order.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] emptyIds = {};
    public static final int[] attrIds;

    static {
        attrIds = new int[] {
                R.attr.lamatabAttrsItemMinWidth,
                R.attr.lamatabAttrsIndicatorGravity,
                R.attr.lamatabAttrsIndicatorColor
        };
    }
}
