/*
 * Provides a composition-local key for typography and maps each typography token to a text style.
 * LocalTypography is built once from a DefaultValueFactory. toTextStyle reads the value for that
 * key from the Composer, treats it as a SettingsState and returns the field whose name matches the
 * token.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public abstract class TypographyTokens {
    public static final LocalValueKey LocalTypography;

    static {
        // Built once when the class is initialised, so every toTextStyle call uses this same key.
        DefaultValueFactory defaultFactory = new DefaultValueFactory((byte) 23);
        LocalTypography = new LocalValueKey(defaultFactory);
    }

    public static final TextStyle toTextStyle(TypographyKeyTokens $this$toTextStyle, Composer composer) {
        ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
        // The cast throws ClassCastException if the value supplied for LocalTypography is not a
        // SettingsState.
        SettingsState typography = (SettingsState) composer.l(LocalTypography);
        // A null token throws NullPointerException here, since switching on a null enum fails.
        switch ($this$toTextStyle) {
            // Each of the thirty listed constants returns the field of the same name, e.g.
            // TitleMedium gives typography.titleMedium.
            case DisplayLarge:
                return typography.displayLarge;
            case DisplayMedium:
                return typography.displayMedium;
            case DisplaySmall:
                return typography.displaySmall;
            case HeadlineLarge:
                return typography.headlineLarge;
            case HeadlineMedium:
                return typography.headlineMedium;
            case HeadlineSmall:
                return typography.headlineSmall;
            case TitleLarge:
                return typography.titleLarge;
            case TitleMedium:
                return typography.titleMedium;
            case TitleSmall:
                return typography.titleSmall;
            case BodyLarge:
                return typography.bodyLarge;
            case BodyMedium:
                return typography.bodyMedium;
            case BodySmall:
                return typography.bodySmall;
            case LabelLarge:
                return typography.labelLarge;
            case LabelMedium:
                return typography.labelMedium;
            case LabelSmall:
                return typography.labelSmall;
            // Emphasized constants map to their own emphasized fields, e.g. BodySmallEmphasized
            // returns typography.bodySmallEmphasized rather than bodySmall.
            case DisplayLargeEmphasized:
                return typography.displayLargeEmphasized;
            case DisplayMediumEmphasized:
                return typography.displayMediumEmphasized;
            case DisplaySmallEmphasized:
                return typography.displaySmallEmphasized;
            case HeadlineLargeEmphasized:
                return typography.headlineLargeEmphasized;
            case HeadlineMediumEmphasized:
                return typography.headlineMediumEmphasized;
            case HeadlineSmallEmphasized:
                return typography.headlineSmallEmphasized;
            case TitleLargeEmphasized:
                return typography.titleLargeEmphasized;
            case TitleMediumEmphasized:
                return typography.titleMediumEmphasized;
            case TitleSmallEmphasized:
                return typography.titleSmallEmphasized;
            case BodyLargeEmphasized:
                return typography.bodyLargeEmphasized;
            case BodyMediumEmphasized:
                return typography.bodyMediumEmphasized;
            case BodySmallEmphasized:
                return typography.bodySmallEmphasized;
            case LabelLargeEmphasized:
                return typography.labelLargeEmphasized;
            case LabelMediumEmphasized:
                return typography.labelMediumEmphasized;
            case LabelSmallEmphasized:
                return typography.labelSmallEmphasized;
            default:
                // Reached only by a constant without a case here; the null return applies only if
                // noWhenBranchMatched returns normally.
                KotlinErrors.noWhenBranchMatched();
                return null;
        }
    }
}
