/*
 * Builds an Android StaticLayout from a long list of text and layout settings. The arguments are
 * first packed into a StaticLayoutParams with start fixed at 0. They are then copied one by one
 * onto a StaticLayout.Builder. Settings that only newer Android versions support are applied
 * behind SDK checks before build is called.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class StaticLayoutFactory {
    public static final androidx.compose.ui.text.android.a_2 lock;

    public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, int end, TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float lineSpacingMultiplier, float lineSpacingExtra, int justificationMode, boolean includePadding, boolean fallbackLineSpacing, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency, int[] leftIndents, int[] rightIndents) {
        StaticLayout build;
        int i13 = Build.VERSION.SDK_INT;
        // Start is always 0, so the layout covers the text from its beginning up to end, which the
        // builder treats as an exclusive bound.
        StaticLayoutParams CreationInfo = new StaticLayoutParams(text, 0, end, paint, width, textDir, alignment, maxLines, ellipsize, ellipsizedWidth, lineSpacingMultiplier, lineSpacingExtra, justificationMode, includePadding, fallbackLineSpacing, breakStrategy, lineBreakStyle, lineBreakWordStyle, hyphenationFrequency, leftIndents, rightIndents);
        androidx.compose.ui.text.android.a_2 lock = StaticLayoutFactory.lock;
        lock.getClass();
        TextPaint paint2 = CreationInfo.paint;
        int width2 = CreationInfo.width;
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(CreationInfo.text, CreationInfo.start, CreationInfo.end, paint2, width2);
        builderObtain.setTextDirection(CreationInfo.textDir);
        builderObtain.setAlignment(CreationInfo.alignment);
        builderObtain.setMaxLines(CreationInfo.maxLines);
        builderObtain.setEllipsize(CreationInfo.ellipsize);
        builderObtain.setEllipsizedWidth(CreationInfo.ellipsizedWidth);
        // Builder.setLineSpacing takes the extra spacing before the multiplier, which is the
        // reverse of this method's parameter order.
        builderObtain.setLineSpacing(CreationInfo.lineSpacingExtra, CreationInfo.lineSpacingMultiplier);
        builderObtain.setIncludePad(CreationInfo.includePadding);
        builderObtain.setBreakStrategy(CreationInfo.breakStrategy);
        builderObtain.setHyphenationFrequency(CreationInfo.hyphenationFrequency);
        builderObtain.setIndents(CreationInfo.leftIndents, CreationInfo.rightIndents);
        builderObtain.setJustificationMode(CreationInfo.justificationMode);
        // Fallback line spacing needs API 28, line-break style and word style need API 33, and the
        // API 35 helper runs last. On older devices these settings stay at the builder's defaults,
        // and the matching arguments are ignored.
        if (i13 >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builderObtain, CreationInfo.useFallbackLineSpacing);
        }
        if (i13 >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builderObtain, CreationInfo.lineBreakStyle, CreationInfo.lineBreakWordStyle);
        }
        if (i13 >= 35) {
            StaticLayoutApi35.configure(builderObtain);
        }
        build = builderObtain.build();
        return build;
    }

    static {
        lock = new androidx.compose.ui.text.android.a_2();
    }
}
