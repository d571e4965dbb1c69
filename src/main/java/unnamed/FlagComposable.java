/*
 * A recomposition lambda for the FlagContent composable. It captures every argument of one call,
 * and when Compose invokes it with a Composer, it calls FlagContent again with those same values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.global.design_system.text.FlagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagComposable implements Function2 {
    public final int $$changedFlags;
    public final short $$default;
    public final long $backgroundColor;
    public final Shape $backgroundShape;
    public final long $borderColor;
    public final AppContainer $colors;
    public final long $contentColor;
    public final String $countryName;
    public final ColorConstants $modifier;
    public final PaddingValues $textPadding;
    public final androidx.compose.ui.text.v $textStyle;

    public FlagComposable(String str, androidx.compose.ui.text.v vVar, AppContainer appColors, long j, long j2, long j3, ColorConstants colorConstants, Shape shape, PaddingValues paddingValues, int i, int i2) {
        this.$countryName = str;
        this.$textStyle = vVar;
        this.$colors = appColors;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$borderColor = j3;
        this.$modifier = colorConstants;
        this.$backgroundShape = shape;
        this.$textPadding = paddingValues;
        this.$$changedFlags = i;
        // The default mask is stored as a short, so only its low 16 bits survive the cast; for
        // example, 0x10003 becomes 3.
        this.$$default = (short) i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved changed flags before they pass through updateChangedFlags; for
        // example, 6 becomes 7.
        FlagKt.FlagContent(this.$countryName, this.$textStyle, this.$colors, this.$backgroundColor, this.$contentColor, this.$borderColor, this.$modifier, this.$backgroundShape, this.$textPadding, composer, ComposeUtils.updateChangedFlags(this.$$changedFlags | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
