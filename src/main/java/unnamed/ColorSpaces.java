/*
 * Holds fixed long identifiers for four color models and maps an identifier to its display name by
 * plain equality, returning "Unknown" for any other value.
 */
package unnamed;

public abstract class ColorSpaces {

    public static final ColorModelCompanion Companion = new ColorModelCompanion(null);
    public static final long RGB_ID = 12884901888L;
    public static final long XYZ_ID = 12884901889L;
    public static final long LAB_ID = 12884901890L;
    public static final long CMYK_ID = 17179869187L;

    public static final boolean idEquals(long id, long id2) {
        return id == id2;
    }

    public static String nameOf(long id) {
        return idEquals(id, RGB_ID) ? "Rgb" : idEquals(id, XYZ_ID) ? "Xyz"
                : idEquals(id, LAB_ID) ? "Lab" : idEquals(id, CMYK_ID) ? "Cmyk" : "Unknown";
    }
}
