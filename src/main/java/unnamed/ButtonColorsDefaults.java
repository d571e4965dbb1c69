/*
 * Holds ripple defaults: two shared RippleConfig instances with unspecified radius and color, one
 * bounded and one unbounded, plus three sets of alpha values. buttonColors fills each masked-out
 * argument with its default. It hands back one of the shared configs instead of a new one when
 * both radius and color come out unspecified.
 */
package unnamed;

public abstract class ButtonColorsDefaults {
    public static final CoroutineScope2 scope = ItemListContent.of(new DefaultValueFactory((byte)4));
    public static final RippleAlphaValues primaryElevation;
    public static final RippleAlphaValues secondaryElevation;
    public static final RippleAlphaValues tertiaryElevation;
    public static final RippleConfig enabledColors;
    public static final RippleConfig disabledColors;


    public static RippleConfig buttonColors(float radius, int mask, long color, boolean bounded) {
        // bit 1, 2 and 4 of the mask select the default value for the matching argument
        boolean useBounded = (mask & 1) != 0 ? true : bounded;
        if ((mask & 2) != 0) {
            DpUnits.companion.getClass();
            radius = DpUnits.unspecified;
        }

        if ((mask & 4) != 0) {
            ColorConstants.companion.getClass();
            color = ColorConstants.unspecified;
        }

        // When both radius and color are unspecified, the shared instance matching useBounded is
        // returned and nothing is allocated. For example, mask 6 with bounded false keeps
        // useBounded false, forces both values to unspecified, and returns disabledColors.
        DpUnits.companion.getClass();
        if (DpUnits.isEqual(radius, DpUnits.unspecified)) {
            ColorConstants.companion.getClass();

            if (ProbeDefaults.matches(color, ColorConstants.unspecified)) {
                return useBounded ? enabledColors : disabledColors;
            }
        }

        // Any specified radius or color gets a fresh config carrying the resolved values.
        return new RippleConfig(useBounded, radius, color, null);
    }

    static {
        DpUnits.companion.getClass();
        float radius = DpUnits.unspecified;
        ColorConstants.companion.getClass();
        long color = ColorConstants.unspecified;
        // enabledColors is the bounded (true) config and disabledColors the unbounded (false) one,
        // despite their names.
        enabledColors = new RippleConfig(true, radius, color, null);
        disabledColors = new RippleConfig(false, radius, color, null);
        primaryElevation = new RippleAlphaValues(0.16F, 0.24F, 0.08F, 0.24F);
        secondaryElevation = new RippleAlphaValues(0.08F, 0.12F, 0.04F, 0.12F);
        tertiaryElevation = new RippleAlphaValues(0.08F, 0.12F, 0.04F, 0.1F);
    }
}
