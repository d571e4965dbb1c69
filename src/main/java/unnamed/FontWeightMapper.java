/*
 * Translates the paywall font-weight enum into the matching Compose FontWeight constant with one
 * exhaustive switch. Each of the nine listed values maps to a fixed shared instance, so no new
 * FontWeight objects are created.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.properties.FontWeight;

public abstract class FontWeightMapper {
    public static final androidx.compose.ui.text.font.FontWeight toComposeFontWeight(FontWeight fontWeight) {
        // A null argument throws NullPointerException here, before the switch is reached.
        fontWeight.getClass();
        switch (fontWeight) {
            case EXTRA_LIGHT:
                // Each case touches the FontWeight companion before reading a static constant. The
                // pairing does not follow the letter order of the constants: EXTRA_LIGHT returns g
                // while THIN returns f, so keep each pairing intact when editing.
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.g;
            case THIN:
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.f;
            case LIGHT:
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.h;
            case REGULAR:
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.i;
            case MEDIUM:
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.j;
            case SEMI_BOLD:
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.k;
            case BOLD:
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.l;
            case EXTRA_BOLD:
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.m;
            case BLACK:
                androidx.compose.ui.text.font.FontWeight.b.getClass();
                return androidx.compose.ui.text.font.FontWeight.n;
        }
        // Reached only for an enum value with no case above; the null return comes after the call
        // to ErrorReporter2.unreachable().
        ErrorReporter2.unreachable();
        return null;
    }
}
