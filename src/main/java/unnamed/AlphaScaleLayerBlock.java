/*
 * Builds a graphics-layer block that reads a GraphicsLayerScope and sets layer values from ten
 * floats fixed at construction, then returns Unit. The block scales by fraction times scale and
 * shifts by a term that grows as fraction shrinks. It picks a value from fraction thresholds and
 * signs it by offsetY. It then parses a decimal product as hexadecimal under the default hex
 * format and passes the resulting long to ColorLerp.fromLong. Passing anything other than a
 * GraphicsLayerScope throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaScaleLayerBlock implements Function1 {
    public final float fraction;
    public final float scale;
    public final float pivot;
    public final float offsetX;
    public final float offsetY;
    public final float lowAlpha;
    public final float highAlpha;
    public final float rotation;
    public final float factor;
    public final float shadowElevation;

    public AlphaScaleLayerBlock(float fraction, float scale, float pivot, float offsetX, float offsetY,
                float lowAlpha, float highAlpha, float rotation, float factor, float shadowElevation) {
        this.fraction = fraction;
        this.scale = scale;
        this.pivot = pivot;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.lowAlpha = lowAlpha;
        this.highAlpha = highAlpha;
        this.rotation = rotation;
        this.factor = factor;
        this.shadowElevation = shadowElevation;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope gly = (GraphicsLayerScope) obj;
        gly.q(false);

        // The same product goes to both o and z; for example, fraction 0.5 and scale 2 give 1.0.
        float scale = this.fraction * this.scale;
        gly.o(scale);
        gly.z(scale);

        // Computes -((pivot - pivot*fraction)/2) + offsetX: pivot 100 and fraction 0.5 give -25 +
        // offsetX, and fraction 1 leaves only offsetX.
        gly.j(((this.pivot - this.pivot * this.fraction) / 2.0f) * -1.0f + this.offsetX);

        // The thresholds are strict: fraction 0.9 still picks lowAlpha, and only above 0.9 is the
        // result 0; at 0.6 or below it is highAlpha.
        float alpha = this.fraction > 0.9f ? 0.0f : (this.fraction > 0.6f ? this.lowAlpha : this.highAlpha);
        // The sign follows offsetY, and zero counts as negative: highAlpha 4 with offsetY -10
        // gives -14, and offsetY 0 gives -4.
        gly.F(alpha * (this.offsetY > 0.0f ? 1 : -1) + this.offsetY);

        // The long cast truncates the product, which is written in decimal with six zeros
        // appended; rotation 1.5 and factor 1 give 148.5, so the string is "148000000", which the
        // parse below reads as hexadecimal.
        String hex = (long) (this.rotation * this.factor * 99.0f) + "000000";
        int[] digitTable = HexParsing.DIGIT_TABLE;
        HexFormatSettings format = HexFormatSettings.DEFAULT;
        int length = hex.length();
        BaseList.Companion listCompanion = BaseList.Companion;
        int checkedLength = hex.length();
        BaseList.Companion.checkRangeIndexes(0, length, checkedLength);

        // parse the digit string as hexadecimal, honouring the format's prefix and suffix
        HexFormatSettings.NumberSettings numberSettings = format.numberSettings;
        long color;
        if (numberSettings.digitsOnly) {
            HexParsing.checkDigitCount(0, length, hex);
            color = HexParsing.parseLong(0, length, hex);
        } else {
            String prefix = numberSettings.prefix;
            String suffix = numberSettings.suffix;
            boolean ignoreCase = numberSettings.ignoreCase;
            // At least one character must remain between prefix and suffix, so a string no longer
            // than both together is rejected.
            if (length - prefix.length() <= suffix.length()) {
                String text = hex.substring(0, length);
                throw new NumberFormatException(StringBuilders.concat("Expected a hexadecimal number with prefix \"", prefix,
                        "\" and suffix \"", suffix, "\", but was ").append(text).toString());
            }
            int start;
            if (prefix.length() == 0) {
                start = 0;
            } else {
                int prefixLength = prefix.length();
                for (int index = 0; index < prefixLength; index++) {
                    if (!kotlin.text.a_2.a(prefix.charAt(index), hex.charAt(index), ignoreCase)) {
                        HexParsing.throwInvalidAffix(hex, 0, prefix, "prefix", length);
                        throw null;
                    }
                }
                start = prefix.length();
            }
            int end = length - suffix.length();
            if (suffix.length() != 0) {
                int suffixLength = suffix.length();
                for (int index = 0; index < suffixLength; index++) {
                    if (!kotlin.text.a_2.a(suffix.charAt(index), hex.charAt(end + index), ignoreCase)) {
                        HexParsing.throwInvalidAffix(hex, end, suffix, "suffix", length);
                        throw null;
                    }
                }
            }
            HexParsing.checkDigitCount(start, end, hex);
            // These bounds equal start and end above, because start is the prefix length in both
            // branches.
            color = HexParsing.parseLong(prefix.length(), length - suffix.length(), hex);
        }

        // Apart from shadowElevation, the remaining values are fixed: CornerShapes.percent(100),
        // the parsed long through ColorLerp.fromLong, and ColorLerp.fromInt(0).
        gly.v(this.shadowElevation);
        LayerDefaults layerDefaults = LayerValues.DEFAULTS;
        gly.y1(CornerShapes.percent(100.0f));
        gly.r(ColorLerp.fromLong(color));
        gly.n(ColorLerp.fromInt(0));
        return Unit.INSTANCE;
    }
}
