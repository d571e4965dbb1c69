/*
 * Composable helpers that animate between an active and an inactive color depending on a selected
 * flag. AnimatedSurface resolves its colors, modifier and enabled flag from defaults where needed.
 * It wraps its click handling and content in a lambda and hands that to AnimatedColorContent.
 * AnimatedColorContent drives a Boolean transition on selected and animates a color between the
 * two inputs. It then exposes the result to the content as an opaque color plus a separate alpha.
 * Both functions pack their parameters' change state into 3-bit slots of an int and skip work when
 * every slot reads as unchanged.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public abstract class ColorAnimationKt {
    /**
     * Reads the incoming flags per parameter slot: bits 1-3 for activeColor, 4-6 for
     * inactiveColor, 7-9 for selected and 10-12 for content. A slot the caller left at zero is
     * filled by asking the composer whether that argument changed.
     */
    public static final void AnimatedColorContent(
            long activeColor,
            long inactiveColor,
            boolean selected,
            androidx.compose.runtime.internal.a_2 content,
            Composer composer,
            int changedFlags
    ) {
        RestartComposer composerImpl = composer.i(-1841653376);
        int dirty = (changedFlags & 6) == 0 ? (composerImpl.changed(activeColor) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(inactiveColor) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 picks bit 0 plus the low bit of each of the four slots, and 1170 is all four "same"
        // bits. If activeColor changed, its slot holds 4 instead of 2, bit 1 is clear, the
        // comparison differs, and the body runs.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();

        } else {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            Boolean target = selected;
            // Shifting by 6 moves the selected slot (bits 7-9) down to bits 1-3, which is why it
            // is masked with 14 for the transition. The content slot (bits 10-12) moves to bits
            // 4-6, which is why it is masked with 112 for provideValues.
            int shiftedFlags = dirty >> 6;
            Transition transition = androidx.compose.animation.core.m.f(target, null, composerImpl, shiftedFlags & 14, 2);
            StateValue targetState = transition.d;
            boolean targetSelected = (Boolean) targetState.getValue();
            composerImpl.startReplaceGroup(90393475);
            // This color is used only to pick a color space, so the remembered converter is keyed
            // to the target color's space.
            long targetColor = targetSelected ? activeColor : inactiveColor;
            composerImpl.endReplaceGroup(false);
            androidx.compose.ui.graphics.colorspace.b colorSpace = ColorConstants.colorSpace(targetColor);
            boolean colorSpaceChanged = composerImpl.changed(colorSpace);
            Object remembered = composerImpl.rememberedValue();
            // The converter is rebuilt when the color space differs from the last composition, or
            // when the remembered slot still holds the SelectorHolder.selector marker. Otherwise
            // the stored converter is reused.
            if (colorSpaceChanged || remembered == SelectorHolder.selector) {
                remembered = (TwoWayConverter) androidx.compose.animation.i.a.invoke(colorSpace);
                composerImpl.updateRememberedValue(remembered);
            }
            TwoWayConverter twoWayConverter = (TwoWayConverter) remembered;
            // The animation starts from the color matching the transition's current state and ends
            // at the color matching its target state, both chosen from the two input colors.
            boolean currentSelected = (Boolean) transition.a.a();
            composerImpl.startReplaceGroup(90393475);
            long currentColor = currentSelected ? activeColor : inactiveColor;
            composerImpl.endReplaceGroup(false);
            ColorConstants initialValue = new ColorConstants(currentColor);
            boolean nextSelected = (Boolean) targetState.getValue();
            composerImpl.startReplaceGroup(90393475);
            long nextColor = nextSelected ? activeColor : inactiveColor;
            composerImpl.endReplaceGroup(false);
            ColorConstants targetValue = new ColorConstants(nextColor);
            Transition.Segment segment = transition.f();
            composerImpl.startReplaceGroup(297582231);
            // Two different animation specs are chosen by the segment check against (false, true).
            // The replace group around the choice keeps its slot position stable whichever branch
            // runs.
            RetryPolicy spec = segment.g(Boolean.FALSE, Boolean.TRUE) ? new RetryPolicy(150, 100, DefaultBackoff.defaultCurve) : PolicyFactory.create(100, 0, DefaultBackoff.defaultCurve, 2);
            composerImpl.endReplaceGroup(false);
            ContentSlot[] contentSlotArr = new ContentSlot[2];
            Transition.c animatedColor = androidx.compose.animation.core.m.d(transition, initialValue, targetValue, spec, twoWayConverter, "ColorAnimation", composerImpl, 0);
            CoroutineScope2 slotScope = CoroutineScopes.SCOPE;
            // The animated color is split in two: the content gets the color with alpha forced to
            // 1.0 through one provider, and the original alpha through the other.
            long opaqueColor = ColorConstants.copyWithAlpha(((ColorConstants) animatedColor.j.getValue()).value, 1.0f);
            contentSlotArr[0] = slotScope.provides(new ColorConstants(opaqueColor));
            contentSlotArr[1] = SharedLazyHolder.lazyInstance.provides(ColorConstants.alpha(((ColorConstants) animatedColor.j.getValue()).value));
            ItemListContent.provideValues(contentSlotArr, content, composerImpl, (shiftedFlags & 112) | 8);
        }
        // A non-null restart scope gets a lambda holding the same arguments and the original
        // flags. This lets the runtime re-run this function alone when its group is invalidated.
        androidx.compose.runtime.h restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new ColorContentLambda(
                    activeColor,
                    inactiveColor,
                    selected,
                    content,
                    changedFlags,
                    (byte) 1
            );
        }
    }

    /**
     * Flag slots 0 and 1 are compared for selected and onClick, and slot 7 for content. Slots 2 to
     * 6 are filled with fixed bits without comparing their arguments.
     */
    public static final void AnimatedSurface(
            int changedFlags,
            long activeColor,
            long inactiveColor,
            Composer composer,
            androidx.compose.runtime.internal.a_2 content,
            Modifier modifier,
            Function0 onClick,
            boolean selected,
            boolean enabled
    ) {
        Modifier resolvedModifier;
        RestartComposer composerImpl = composer.i(-1847932236);
        int flags = (changedFlags & 6) == 0 ? changedFlags | (composerImpl.changed(selected) ? 4 : 2) : changedFlags;
        if ((changedFlags & 48) == 0) {
            flags |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int dirty = flags | 0x6d80;
        if ((changedFlags & 0x30000) == 0) {
            dirty = 0x16d80 | flags;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= 0x80000;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        // 0x492493 selects bit 0 and the low bit of all eight slots, and 4793490 is the
        // all-unchanged pattern, so any reported change runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            // The caller's modifier and colors are kept only when bit 0 is set and defaults are
            // still valid. Otherwise activeColor, inactiveColor, modifier and enabled are all
            // replaced by the default values below.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing bits 16-21 resets slots 5 and 6 once defaults are settled.
                defaultsDirty = dirty & ~0x3f0000;
                resolvedModifier = modifier;
            } else {
                activeColor = ((ColorConstants) composerImpl.consume(CoroutineScopes.SCOPE)).value;
                // The inactive color is the active color with its alpha replaced by the value from
                // inactiveAlpha.
                inactiveColor = ColorConstants.copyWithAlpha(activeColor, Preconditions3.inactiveAlpha(composerImpl));
                defaultsDirty = dirty & ~0x3f0000;
                resolvedModifier = androidx.compose.ui.h.a;
                enabled = true;
            }
            composerImpl.endDefaults();
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            RippleIndication ripple = ButtonColorsDefaults.ripple(0.0f, 2, activeColor, true);
            SurfaceContentLambda surfaceContent = new SurfaceContentLambda(
                    resolvedModifier,
                    selected,
                    ripple,
                    enabled,
                    onClick,
                    content
            );
            // Shifting by 6 and masking with 0x380 moves the selected slot from bits 1-3 to bits
            // 7-9, the selected slot of AnimatedColorContent. For example, a changed value of 4
            // becomes 256. The color slots are passed as zero, so they are compared inside the
            // callee.
            AnimatedColorContent(activeColor, inactiveColor, selected, ComposeUtils.rememberLambda(-652402312, surfaceContent, composerImpl), composerImpl, 0xc00 | ((defaultsDirty << 6) & 0x380));
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The restart lambda captures the resolved modifier, enabled flag and colors rather than
        // the raw arguments.
        androidx.compose.runtime.h restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new ControlsLambda(
                    selected,
                    onClick,
                    resolvedModifier,
                    enabled,
                    activeColor,
                    inactiveColor,
                    content,
                    changedFlags
            );
        }
    }

    static {
        DimensionValueCompanion dimensionCompanion = DimensionValue.companion;
        ComposeErrors.fromValue(20);
    }
}
