/*
 * Draws an animated loading indicator on a square canvas from three infinite animations that share
 * one transition. CircularIndicatorWithDefaults resolves the defaulted arguments and then calls
 * CircularIndicator. CircularIndicator builds the animations, caches one IndicatorDrawBlock
 * holding every drawing input and passes it to RectFactory.canvas. drawCircularArc strokes a
 * single arc inset by half the stroke. Both composables store a restart object with their
 * arguments in the current scope.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CircularIndicatorKt {
    public static final float indicatorSize;
    /**
     * Despite its name, this holds an easing curve, which is attached to the sweep keyframe at
     * 3000 ms.
     */
    public static final EasingCurve indicatorColor;

    static {
        IndicatorToken defaultToken = IndicatorTokens.defaultToken;
        int defaultValue = IndicatorMetrics.defaultValue;
        indicatorSize = IndicatorSizes.size;
        indicatorColor = AnimationEasings.standard;
    }

    /**
     * The circular indicator to show that something is loading. It draws a track and an animated, rotating
     * progress arc on a canvas.
     *
     * @param modifier to be applied to the indicator
     * @param progressColor the color of progress
     * @param strokeWidth the width of the progress line
     * @param trackColor the color of track
     * @param strokeCap the type of cap to draw at the beginning and ending of the indicator
     * @param trackOpacity the opacity of the track
     */
    public static final void CircularIndicator(Modifier modifier, long progressColor, float strokeWidth, long trackColor, int strokeCap, float trackOpacity, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.i(333154241);
        int dirty;
        // Each parameter owns a bit slot in changed and dirty. A slot the caller left at zero is
        // filled from a comparison: 4, 32, 256, 2048, 16384 or 131072 on one outcome, and 2, 16,
        // 128, 1024, 8192 or 65536 on the other.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.e(progressColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.c(strokeWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.e(trackColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.d(strokeCap) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.c(trackOpacity) ? 131072 : 65536;
        }
        // 0x12492 is the sum of those second patterns. The second argument is therefore false only
        // when every slot holds its second pattern and bit 0 is clear; the else branch then calls
        // D and nothing is rebuilt.
        if (restartComposer.q(dirty & 1, (dirty & 0x12493) != 74898)) {
            restartComposer.B0();
            if ((changed & 1) != 0 && !restartComposer.j0()) {
                restartComposer.D();
            }
            restartComposer.c0();
            ComposerScope current = androidx.compose.runtime.a_2.a;
            Density current2 = (Density) restartComposer.l(CompositionLocalFailures.localDensity);
            // strokeWidth goes through the current Density's E1, and the result is built into a
            // Stroke together with strokeCap. That Stroke feeds both the draw block and the cache
            // check.
            Stroke progressArcInfo = new Stroke(current2.E1(strokeWidth), 0.0F, strokeCap, 0, null, 26, null);
            InfiniteTransition transition = InfiniteTransitionKt.c(restartComposer, 1);
            // rotation climbs from 0 to 1080, three full turns, over a 6000 ms tween and then
            // repeats.
            InfiniteTransition.TransitionAnimationState rotation = InfiniteTransitionKt.a(transition, 0.0F, 1080.0F,
                    PolicyFactory.repeatable(PolicyFactory.tween(6000, 0, DefaultBackoff.easing, 2), null, 0L, 6), restartComposer, 4536);
            // baseRotation spans 0 to 360, with its keyframes written into the builder by
            // ErrorLogConsumer tag 26.
            ErrorLogConsumer rotationSetup = new ErrorLogConsumer((byte) 26);
            FrameSequenceSpec.Builder rotationKeyframes = new FrameSequenceSpec.Builder();
            rotationSetup.invoke(rotationKeyframes);
            InfiniteTransition.TransitionAnimationState baseRotation = InfiniteTransitionKt.a(transition, 0.0F, 360.0F,
                    PolicyFactory.repeatable(new FrameSequenceSpec(rotationKeyframes), null, 0L, 6), restartComposer, 4536);
            // sweep starts at 0.1, reaches 0.87 at 3000 ms and is back at 0.1 at 6000 ms, so one
            // cycle lasts as long as one rotation cycle.
            FrameSequenceSpec.Builder sweepKeyframes = new FrameSequenceSpec.Builder();
            sweepKeyframes.durationMillis = 6000;
            sweepKeyframes.at(3000, 0.87F).easing = indicatorColor;
            sweepKeyframes.at(6000, 0.1F);
            Unit unit = Unit.INSTANCE;
            InfiniteTransition.TransitionAnimationState sweep = InfiniteTransitionKt.a(transition, 0.1F, 0.87F,
                    PolicyFactory.repeatable(new FrameSequenceSpec(sweepKeyframes), null, 0L, 6), restartComposer, 4536);
            Modifier wrapModifier = ModifierUtils.wrapModifier(modifier, true, new ErrorLogConsumer((byte) 29));
            Modifier sizedModifier = SizeModifiers.size(wrapModifier, indicatorSize);
            // strokeCap, trackOpacity and strokeWidth count through their dirty slots, and the
            // three animation states through K. Any hit forces a new draw block.
            boolean inputsChanged = restartComposer.K(sweep) | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (dirty & 0x380) == 256 | restartComposer.K(rotation)
                    | restartComposer.K(baseRotation);
            // Each color counts when its slot holds the 2048 or 32 pattern, or, for other slot
            // states, when e reports on the value. The Stroke is checked through y.
            boolean invalid = ((dirty & 0x1c00 ^ 0xc00) > 2048 && restartComposer.e(trackColor) || (dirty & 0xc00) == 2048) | inputsChanged | restartComposer.y(progressArcInfo)
                    | ((dirty & 0x70 ^ 0x30) > 32 && restartComposer.e(progressColor) || (dirty & 0x30) == 32);
            Object drawBlock = restartComposer.x();
            // A new block is built and stored with r only when an input changed or x returned
            // SelectorHolder.selector. Otherwise the previous block, still tied to the same
            // animation states, is reused.
            if (invalid || drawBlock == SelectorHolder.selector) {
                IndicatorDrawBlock block = new IndicatorDrawBlock(sweep, strokeCap, trackOpacity, strokeWidth, rotation, baseRotation, trackColor, progressArcInfo, progressColor);
                restartComposer.r(block);
                drawBlock = block;
            }
            RectFactory.canvas(sizedModifier, (Function1) drawBlock, restartComposer, 0);
        } else {
            restartComposer.D();
        }
        RecomposeScopeImpl scope = restartComposer.d0();
        if (scope != null) {
            // The restart object gets the original changed flags, not dirty.
            scope.d = new CircularIndicatorRestart(modifier, progressColor, strokeWidth, trackColor, strokeCap, trackOpacity, changed);
        }
    }

    /**
     * A standard default [CircularIndicator] with some reasonable default arguments.
     *
     * @param strokeWidth the width of the progress line
     * @param strokeCap the type of cap to draw at the beginning and ending of the indicator
     * @param progressColor the color of progress
     * @param trackColor the color of track
     * @param modifier to be applied to the indicator
     */
    public static final void CircularIndicatorWithDefaults(float strokeWidth, int strokeCap, int changed, int defaults, long progressColor, long trackColor, Composer composer, Modifier modifier) {
        ComposerImpl restartComposer = composer.i(-115871647);
        // The defaults bits are 1 for modifier, 2 for progressColor and 4 for strokeWidth. Each
        // set bit has that argument replaced on the branch that resolves defaults.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorBits;
            if ((defaults & 2) == 0 && restartComposer.e(progressColor)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            dirty |= colorBits;
        }
        int strokeWidthDefault = defaults & 4;
        if (strokeWidthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.c(strokeWidth) ? 256 : 128;
        }
        // The trackColor slot gets 0x400 unless it is already filled, and the strokeCap slot is
        // forced to 0x6000, because both values are replaced on the resolving branch.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        // 0x2492 is the second-pattern sum for the slots through strokeCap, so skipping needs all
        // of those plus a clear bit 0.
        if (restartComposer.q(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            restartComposer.B0();
            int finalDirty;
            // With bit 0 of changed set and j0 false, D is called and no defaults are recomputed.
            // A defaulted color slot and the track slot are cleared.
            if ((changed & 1) != 0 && !restartComposer.j0()) {
                restartComposer.D();
                finalDirty = ((defaults & 2) != 0 ? dirtyAll & ~0x70 : dirtyAll) & ~0x1c00;
            } else {
                actualModifier = modifierDefault != 0 ? androidx.compose.ui.h.a : actualModifier;
                if ((defaults & 2) != 0) {
                    float defaultWidth = IndicatorDefaults.strokeWidth;
                    ComposerScope current = androidx.compose.runtime.a_2.a;
                    // The color is read for ColorRoles.progress and its slot is cleared, which
                    // leaves the comparison to CircularIndicator.
                    progressColor = ColorSchemes.colorFor(ColorRoles.progress, restartComposer);
                    dirtyAll &= ~0x70;
                }
                if (strokeWidthDefault != 0) {
                    strokeWidth = IndicatorDefaults.strokeWidth;
                }
                float defaultWidth = IndicatorDefaults.strokeWidth;
                ComposerScope current = androidx.compose.runtime.a_2.a;
                ColorValues.companion.getClass();
                // On this branch trackColor and strokeCap are replaced whatever the caller passed.
                // strokeCap becomes 1 when IndicatorDefaults.roundCap is true, else 0.
                trackColor = ColorValues.trackDefault;
                strokeCap = IndicatorDefaults.roundCap ? 1 : 0;
                finalDirty = dirtyAll & ~0x1c00;
            }
            restartComposer.c0();
            ComposerScope current = androidx.compose.runtime.a_2.a;
            // The modifier, color, width and strokeCap slots are forwarded and trackOpacity's slot
            // is set to 0x30000. The track slot stays zero, so CircularIndicator compares
            // trackColor itself.
            CircularIndicator(actualModifier, progressColor, strokeWidth, trackColor, strokeCap, IndicatorDefaults.trackOpacity, restartComposer,
                    finalDirty & 0xe | 0x30000 | finalDirty & 0x70 | finalDirty & 0x380 | 0xe000 & finalDirty);
        } else {
            restartComposer.D();
        }
        RecomposeScopeImpl scope = restartComposer.d0();
        if (scope != null) {
            scope.d = new CircularIndicatorDefaultsRestart(strokeWidth, strokeCap, changed, defaults, progressColor, trackColor, actualModifier);
        }
    }

    /**
     * Insets the arc by half of stroke.a on each side; the diameter is the float in the high 32
     * bits of drawScope.f() minus stroke.a. For example, 48 with stroke.a 4 gives topLeft (2, 2)
     * and a 44 by 44 arc. Angles and color go to DrawScope.z1 unchanged.
     */
    public static final void drawCircularArc(DrawScope drawScope, float startAngle, float sweepAngle, long color, Stroke stroke) {
        float halfStroke = stroke.a / 2.0F;
        float arcDiameter = Float.intBitsToFloat((int) (drawScope.f() >> 32)) - 2.0F * halfStroke;
        // offset and size are packed as two floats in one long
        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
        FloatCompanion fVar = ItemPredicate.companion;
        long arcSize = (long) Float.floatToRawIntBits(arcDiameter) << 32 | Float.floatToRawIntBits(arcDiameter) & 0xffffffffL;
        SizeCompanion sizeCompanion = SizeValues.companion;
        DrawScope.z1(drawScope, color, startAngle, sweepAngle, topLeft, arcSize, 0.0F, stroke, 832);
    }
}
