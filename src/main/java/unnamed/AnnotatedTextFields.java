/*
 * Composable that draws an AnnotatedString through BasicText.draw and makes it clickable with a
 * pointer-input handler built from onClick and a remembered MutableState. The layout callback
 * given to BasicText is a StateIntentCallback built from that state and a remembered default
 * callback, not from the caller's onTextLayout. Change bits in $changed and $dirty0 decide whether
 * the body may be skipped. When the restart group ends, a RecomposeScopeUpdater is stored so that
 * the function can run again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public abstract class AnnotatedTextFields {

    public static final void AnnotatedText(
            final AnnotatedString annotatedString,
            final Modifier modifier,
            final androidx.compose.ui.text.v style,
            boolean softWrap,
            int overflow,
            int maxLines,
            final Function1 onTextLayout,
            final Function1 onClick,
            final Composer $composer,
            final int $changed,
            final int $default) {

        ComposerImpl composerImpl = $composer.startRestartGroup(-246609449);
        int $dirty0;
        // Each parameter has a 3-bit slot in $changed. When the caller's slot is empty the
        // composer is asked, which sets the higher bit if the argument changed (0b100 here) or the
        // lower bit if not (0b10). A slot the caller filled in is kept.
        if (($changed & 0b110) == 0) {
            $dirty0 = ($changed | (composerImpl.changed(annotatedString) ? 0b100 : 0b10));
        } else {
            $dirty0 = $changed;
        }
        Modifier modifier1 = modifier;
        // A defaulted argument, flagged in $default, gets both bits, so it is never compared.
        if (($default & 0b010) != 0) {
            $dirty0 |= 0b110000;
        } else if (($changed & 0b110000) == 0) {
            $dirty0 |= (composerImpl.changed(modifier) ? 0b100000 : 0b10000);
        }
        if (($changed & 0b110000000) == 0) {
            $dirty0 |= (composerImpl.changed(style) ? 256 : 128);
        }
        // softWrap's slot is set to both bits unconditionally, as is onTextLayout's further down,
        // so neither is ever compared.
        $dirty0 |= 0b110000000000;

        if (($default & 0b10000) != 0) {
            $dirty0 |= 0b110000000000000;
        } else if (($changed & 0b110000000000000) == 0) {
            $dirty0 |= (composerImpl.changed(overflow) ? 16384 : 8192);
        }
        if (($default & 0b100000) != 0) {
            $dirty0 |= 0b110000000000000000;
        } else if (($changed & 0b110000000000000000) == 0) {
            $dirty0 |= (composerImpl.changed(maxLines) ? 131072 : 65536);
        }
        $dirty0 |= 0b110000000000000000000;
        if (($changed & 0b110000000000000000000000) == 0) {
            $dirty0 |= (composerImpl.changedInstance(onClick) ? 0b100000000000000000000000 : 0b10000000000000000000000);
        }

        Function1 onTextLayoutState = onTextLayout;
        // The mask keeps bit 0 and the lower bit of every slot. It equals 4793490 (0x492492) only
        // when each argument is unchanged or not compared and bit 0 is clear, which is the one
        // case in which the body may be skipped.
        if (!composerImpl.shouldExecute($dirty0 & 1, ($dirty0 & 0x492493) != 4793490)) {
            composerImpl.skipToGroupEnd();
        } else {
            final Modifier companion = androidx.compose.ui.h.a;
            // Defaults are applied only on the executing path; on the skip path the original
            // arguments reach the restart updater.
            if (($default & 0b010) != 0) {
                modifier1 = companion;
            }
            if (($default & 0b10000) != 0) {
                overflow = (DebugFlags.enabled ? 1 : 0);
            }
            if (($default & 0b100000) != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            // The caller's onTextLayout is replaced by a CatchUpSettingsIntentHandler that is
            // remembered once per slot. The caller's callback is not forwarded to BasicText and
            // only reaches the updater when the body is skipped.
            Object onTextLayoutValue = composerImpl.rememberedValue();
            if (onTextLayoutValue == SelectorHolder.selector) {
                onTextLayoutValue = new CatchUpSettingsIntentHandler((byte) 21);
                composerImpl.updateRememberedValue(onTextLayoutValue);
            }
            onTextLayoutState = (Function1) onTextLayoutValue;

            final ComposerScope $composer2 = androidx.compose.runtime.a_2.a;
            Object stateHolder = composerImpl.rememberedValue();
            if (stateHolder == SelectorHolder.selector) {
                stateHolder = ComposeAndroidUtils.newStateHolder(null);
                composerImpl.updateRememberedValue(stateHolder);
            }
            MutableState layoutResult = (MutableState) stateHolder;

            // True only when onClick's slot reads changed (0x800000). The pointer handler is
            // therefore rebuilt for a new onClick and reused otherwise.
            final boolean changed0 = ($dirty0 & 0x1C00000) == 8388608;
            Object value = composerImpl.rememberedValue();
            if (changed0 || value == SelectorHolder.selector) {
                value = new TextPointerHandler(layoutResult, onClick, (byte) 0);
                composerImpl.updateRememberedValue(value);
            }
            final Modifier modifier2 = modifier1.then(PointerInputs.pointerInput(companion, onClick, (PointerInputEventHandler) value));

            // The same test on onTextLayout's slot can never match, because that slot is forced to
            // both bits (0x180000). This callback is therefore built only when the remembered slot
            // is empty.
            final boolean changed1 = ($dirty0 & 0x380000) == 1048576;
            Object value2 = composerImpl.rememberedValue();
            if (changed1 || value2 == SelectorHolder.selector) {
                value2 = new StateIntentCallback(layoutResult, onTextLayoutState, (byte) 1);
                composerImpl.updateRememberedValue(value2);
            }
            Function1 function1 = (Function1) value2;
            int i9 = $dirty0;
            // The flags reuse this function's bits for the arguments forwarded unchanged.
            // annotatedString, style and overflow keep their slots, softWrap's slot moves up six
            // bits and maxLines' moves up three, to sit at positions 5 and 6 of this call.
            // modifier2 and function1 get no bits because they are built here. The softWrap
            // position always receives true.
            BasicText.draw(annotatedString, modifier2, style, function1, overflow, true, maxLines, 0, null, null, composerImpl, (0xe38e & i9) | (i9 * 0x40 & 0b1110000000000000000) | ((i9 << 3) & 0x380000), 0b0, 1920);
            softWrap = true;
        }

        final RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        } else {
            // The updater captures the values as resolved, including defaults and softWrap set to
            // true when the body ran, so a restart reuses them.
            endRestartGroup.d = new RecomposeScopeUpdater(annotatedString, modifier1, style, softWrap, overflow, maxLines, onTextLayoutState, onClick, $changed, $default);
            return;
        }
    }
}
