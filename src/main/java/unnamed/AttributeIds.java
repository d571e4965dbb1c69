/*
 * Public integer arrays, one per widget kind, serve as shared tables of attribute identifiers.
 * Every array lists its values in ascending numeric order, and several arrays repeat values found
 * in others.
 */
package unnamed;

public abstract class AttributeIds {

    public static final int[] ButtonAttrs = new int[]{
            16843247, 16843248, 16843249, 2130969269, 2130970124, 2130970125
    };

    public static final int[] ChipAttrs = new int[]{
            16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
            2130969262, 2130969263, 2130969264, 2130969268,
            2130969840, 2130969919
    };

    public static final int[] DividerAttrs = new int[]{
            2130970334
    };

    public static final int[] ToolbarAttrs = new int[]{
            16842930, 16843256, 2130969330, 2130969331, 2130970334
    };

    /**
     * MenuAttrs is ToolbarAttrs without its last entry, and that last entry is also the single
     * value of DividerAttrs.
     */
    public static final int[] MenuAttrs = new int[]{
            16842930, 16843256, 2130969330, 2130969331
    };

    /**
     * ViewAttrs is the largest table, with 36 entries that keep the same ascending order as the
     * others.
     */
    public static final int[] ViewAttrs = new int[]{
            16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129,
            2130968785, 2130968787, 2130969254, 2130969258, 2130969315, 2130969317, 2130969440,
            2130969487, 2130969492, 2130969527, 2130969559, 2130969571, 2130969857, 2130969896,
            2130969998, 2130970018, 2130970052, 2130970123, 2130970271, 2130970356
    };

    public static final int[] ProgressAttrs = new int[]{
            16843239, 2130969520, 2130969858
    };

    public static final int[] SwitchAttrs = new int[]{
            16843039, 16843040, 2130969743, 2130969748
    };

    public static final int[] ScrollAttrs = new int[]{
            16842994, 16843062, 2130968779, 2130969772,
            2130969995, 2130970028, 2130970328
    };

    /**
     * CardAttrs contains all six ButtonAttrs values plus four more, merged in sorted order rather
     * than appended.
     */
    public static final int[] CardAttrs = new int[]{
            16843247, 16843248, 16843249, 16843627,
            16843628, 2130969269, 2130970124, 2130970125,
            2130970135, 2130970136
    };

    /**
     * CardStateAttrs holds exactly the same ten values as CardAttrs but is a separate array, so
     * editing one does not change the other.
     */
    public static final int[] CardStateAttrs = new int[]{
            16843247, 16843248, 16843249, 16843627,
            16843628, 2130969269, 2130970124, 2130970125,
            2130970135, 2130970136
    };
}
