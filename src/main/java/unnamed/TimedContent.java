/*
 * A composable that draws a surface around caller-supplied content. It uses Compose's generated
 * change-mask protocol to skip work when inputs are unchanged, to substitute defaults, and to
 * register a lambda that re-invokes it on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public abstract class TimedContent {
    /**
     * Built once at class load and shared by all callers.
     */
    public static final RetryPolicy defaultAnimationSpec = PolicyFactory.create(250, 0, EasingCurves.standard, 2);

    public static final void TimedContent(int i, Modifier modifier, long j, long j2, androidx.compose.runtime.internal.a_2 composableLambda, Function2 transitionSpec, final androidx.compose.runtime.internal.a_2 contentAlignment, Composer composer, int i2) {
        Modifier modifier2;
        Function2 content;
        // Opens a restart group keyed by 113221600. The same group must be closed by
        // endRestartGroup below.
        GroupComposer startedComposer = composer.i(113221600);
        // Each parameter gets a bit pair: the high bit means changed, the low bit means unchanged.
        // For example, a changed i adds 4 and an unchanged i adds 2. The fixed values 48 and
        // 196608 mark the other slots.
        int lineLogo = i2 | (startedComposer.changed(i) ? 4 : 2) | 48 | (startedComposer.changed(j) ? 256 : 128) | (startedComposer.changed(j2) ? 2048 : 1024) | 196608;
        // If the masked bits equal 599186, every tracked input is unchanged, and the body runs
        // only when the composer does not skip.
        if (startedComposer.shouldExecute(lineLogo & 1, (lineLogo & 599187) != 599186)) {
            startedComposer.startDefaults();
            // Defaults apply unless bit 1 of i2 is set and the defaults are still valid. Applying
            // them replaces modifier and transitionSpec with the stored defaults.
            if ((i2 & 1) == 0 || startedComposer.getDefaultsInvalid()) {
                Modifier defaultModifier = androidx.compose.ui.h.a;
                ComposableSingletons2.INSTANCE.getClass();
                content = ComposableSingletons2.cachedLambda;
                modifier2 = defaultModifier;
            } else {
                startedComposer.skipToGroupEnd();
                content = transitionSpec;
                modifier2 = modifier;
            }
            startedComposer.endDefaults();
            // Draws a surface with colours j and j2. The modifier is wrapped, and the inner
            // content is a remembered lambda that combines contentAlignment, the chosen content
            // and composableLambda.
            ComposeUtils2.surface(0.0f, lineLogo & 0x1c00 | (lineLogo & 0x380 | 0x180000), 50, j, j2, null, startedComposer, ModifierUtils.wrapModifier(modifier2, false, new SearchHandlers((byte) 21)), null, ComposeUtils.rememberLambda(-638448612, new DispatchLambda(contentAlignment, content, composableLambda, (byte) 3), startedComposer));
        } else {
            startedComposer.skipToGroupEnd();
            modifier2 = modifier;
            content = transitionSpec;
        }
        // A null scope means no recomposition is possible. Otherwise the scope stores a lambda
        // that calls back with the resolved modifier and content and the original flags.
        androidx.compose.runtime.h v = startedComposer.endRestartGroup();
        if (v != null) {
            v.d = new TimedContentRestartLambda(i, modifier2, j, j2, composableLambda, content, contentAlignment, i2);
        }
    }
}
