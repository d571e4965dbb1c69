/*
 * Shows a popup panel while a remembered PanelVisibilityState has its current or target value
 * true, then registers PanelRestartLambda with the scope returned by d0(). The caller's flags
 * become a per-parameter mask that decides whether the body runs and which flags reach
 * PanelPopup.show. Three objects are kept in composer slots across passes: the visibility state, a
 * mutable PackedOffset, and an OffsetUpdater bound to that offset. The updater feeds
 * PanelPositionProvider, and PanelBody gets the offset and the visibility state. Subclasses supply
 * modifier().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class AnimatedPanel {
    public final void ShowAnimatedPanel(boolean visible, Function0 onDismiss, PanelContent panelContent,
            androidx.compose.runtime.internal.a_2 content, Composer composer, int changedFlags) {
        ScopedComposer scopedComposer = composer.i(-1576205770);
        // collect the "changed" bits of every parameter
        int changed;
        // Each parameter owns a 3-bit slot above bit 0: visible uses bits 1-3, onDismiss 4-6, and
        // so on up to this at bits 16-18. A slot the caller left at zero gets 4 when its probe
        // returns true and 2 otherwise; the panelContent slot is set to 0x400 without any probe.
        if ((changedFlags & 6) == 0) {
            changed = (scopedComposer.b(visible) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= scopedComposer.y(onDismiss) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= scopedComposer.K(androidx.compose.ui.h.a) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= 0x400;
        }
        if ((changedFlags & 0x6000) == 0) {
            changed |= scopedComposer.y(content) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            changed |= scopedComposer.K(this) ? 131072 : 65536;
        }
        PanelContent resolvedContent;
        // The second argument is false only when mask bits 1, 4, 7, 10, 13 and 16 are all set and
        // bit 0 is clear, because 74898 is 0x12492, the mask without bit 0. In that case the else
        // arm calls D() and keeps panelContent as given.
        if (scopedComposer.q(changed & 1, (0x12493 & changed) != 74898)) {
            scopedComposer.B0();
            int adjusted;
            // The caller's panelContent is kept only when bit 0 of changedFlags is set and j0() is
            // false; otherwise PanelContentDefaults supplies it. Both arms clear bits 10-12, the
            // panelContent slot.
            if ((changedFlags & 1) != 0 && !scopedComposer.j0()) {
                scopedComposer.D();
                adjusted = changed & ~0x1c00;
                resolvedContent = panelContent;
            } else {
                resolvedContent = PanelContentDefaults.defaultContent(scopedComposer);
                adjusted = changed & ~0x1c00;
            }
            scopedComposer.c0();
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            Object rememberedState = scopedComposer.x();
            SlotSentinel empty = ComposerDefaults.EMPTY;
            // When x() yields the EMPTY sentinel, a state starting at false is built and handed to
            // r; otherwise the object x() returns is cast and reused.
            if (rememberedState == empty) {
                rememberedState = new PanelVisibilityState(Boolean.FALSE);
                scopedComposer.r(rememberedState);
            }
            PanelVisibilityState visibilityState = (PanelVisibilityState) rememberedState;
            Boolean target = visible;
            // Only the target is written from visible. The popup branch runs while either value is
            // true, so visible=false keeps the popup composed until currentState also reads false.
            visibilityState.targetState.setValue(target);
            if (!(Boolean) visibilityState.currentState.getValue() && !(Boolean) visibilityState.targetState.getValue()) {
                scopedComposer.L(133078188);
                scopedComposer.b0(false);
            } else {
                scopedComposer.L(132200795);
                Object rememberedOffset = scopedComposer.x();
                if (rememberedOffset == empty) {
                    PackedOffset.companion.getClass();
                    long initialOffset = PackedOffset.defaultValue;
                    rememberedOffset = StateFactory.mutableStateOf(new PackedOffset(initialOffset));
                    scopedComposer.r(rememberedOffset);
                }
                MutableState offsetState = (MutableState) rememberedOffset;
                Density density = (Density) scopedComposer.l(CompositionLocals.localDensity);
                PopupConfig.companion.getClass();
                Object rememberedUpdater = scopedComposer.x();
                if (rememberedUpdater == empty) {
                    rememberedUpdater = new OffsetUpdater(offsetState, (byte) 2);
                    scopedComposer.r(rememberedUpdater);
                }
                Function2 offsetUpdater = (Function2) rememberedUpdater;
                // The callee's flags are the onDismiss slot moved down to bits 1-3 plus 0x180; for
                // example, a slot value of 32 gives 32 >> 3 = 4, so 0x184 is passed.
                PanelPopup.show(onDismiss, new PanelPositionProvider(0L, density, offsetUpdater, null),
                        ComposeUtils.composableLambda(1604457564,
                                new PanelBody(visibilityState, offsetState, resolvedContent, this, content), scopedComposer),
                        scopedComposer, adjusted >> 3 & 0xe | 0x180);
                scopedComposer.b0(false);
            }
        } else {
            scopedComposer.D();
            resolvedContent = panelContent;
        }
        // The restart lambda gets the original changedFlags and the resolved panelContent, which
        // may be the default rather than the argument.
        androidx.compose.runtime.h restartScope = scopedComposer.d0();
        if (restartScope != null) {
            restartScope.d = new PanelRestartLambda(this, visible, onDismiss, resolvedContent, content, changedFlags);
        }
    }

    public abstract Modifier modifier();
}
