/*
 * Draws progress indicators with Compose. Each composable opens a restartable group and builds
 * dirty bits from which arguments changed. It then resolves defaulted arguments, clamps progress
 * into 0..1 and builds a stroke from a density-converted width. A draw block is remembered and
 * rebuilt only when its inputs change, then drawn through RectFactory.canvas. On exit, a lambda
 * holding the arguments is stored in the restart scope so the call can be repeated. drawArcTrack
 * and drawLineTrack are drawing helpers: one draws an arc inset by half the stroke width, the
 * other a horizontal line that follows the layout direction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public abstract class CircularProgressIndicators {

	public static final float indicatorThickness;
	public static final float linearWidth;
	public static final float circularSize;
	public static final BezierEasing indicatorEasing;

	static {
		float defaultStrokeWidth = IndicatorDefaults.strokeWidth;
		indicatorThickness = IndicatorDefaults.strokeWidth;
		DpUnitCompanion dpCompanion = DpUnit.companion;
		// Fixed sizes passed to the sizing modifiers below: linearWidth is the width in
		// circularIndicator, and circularSize is the square side in linearIndicator and
		// indeterminateIndicator.
		linearWidth = 240.0F;
		circularSize = 40.0F;
		new BezierEasing(0.2F, 0.0F, 0.8F, 1.0F);
		new BezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
		new BezierEasing(0.0F, 0.0F, 0.65F, 1.0F);
		new BezierEasing(0.1F, 0.0F, 0.45F, 1.0F);
		indicatorEasing = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
	}

	public static final void linearIndicator(float progress, Modifier modifier, long color, float strokeWidth, long trackColor, Composer composer, int changed) {
		// The group opened here with a fixed key must be closed by endRestartGroup at the end, on
		// both the run path and the skip path.
		RestartableComposer restartable = composer.i(1746618448);
		// Dirty bits record which arguments changed since the last composition
		int dirty = changed | (restartable.changedFloat(progress) ? 4 : 2) | (restartable.changedLong(color) ? 256 : 128) | 0x16000;
		boolean alwaysTrue = true;
		long resolvedTrackColor;
		// The body is skipped only when the masked dirty bits equal 0x12492, which means every
		// checked slot reads as unchanged and bit 0 is clear.
		if(restartable.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			restartable.startDefaults();
			int defaultsDirty;
			// Defaults already resolved in an earlier composition are kept only when bit 0 of
			// changed is set and the composer still considers them valid. Otherwise trackColor is
			// overwritten with ColorValues.defaultColor whatever the caller passed.
			if((changed & 1) != 0 && !restartable.defaultsInvalid()) {
				restartable.skipToGroupEnd();
				defaultsDirty = dirty & ~0x70000;
			}
			else {
				ColorValues.companion.getClass();
				trackColor = ColorValues.defaultColor;
				StrokeCaps.companion.getClass();
				defaultsDirty = dirty & ~0x70000;
			}

			restartable.endDefaults();
			RuntimeToken token = androidx.compose.runtime.a_2.a;
			float clamped;
			// Clamping maps -0.5 to 0 and 1.3 to 1. NaN fails both comparisons, so it passes
			// through unchanged and is handled below.
			if(progress < 0.0F) {
				clamped = 0.0F;
			} else {
				clamped = progress;
			}

			if(clamped > 1.0F) {
				clamped = 1.0F;
			}

			Density density = (Density)restartable.consume(UiLocals.localDensity);
			androidx.compose.ui.graphics.drawscope.a_2 stroke = new androidx.compose.ui.graphics.drawscope.a_2(density.E1(strokeWidth),
					0.0F, 0, 0, null, 26, null);
			Float boxedProgress = clamped;
			if(Float.isNaN(clamped)) {
				boxedProgress = null;
			}

			// For semantics, a NaN progress is reported as 0, while the draw block still receives
			// the clamped value itself.
			float semanticsProgress = boxedProgress != null ? boxedProgress.floatValue() : 0.0F;
			FloatClosedRange range = new FloatClosedRange(0.0F, 1.0F);
			Modifier sizedModifier = SizeModifiers.squareSize(ModifierUtils.wrapModifier(modifier, true, new IndicatorModifierBlock(semanticsProgress, range, 0)), circularSize);
			// The draw block is stale if the clamped progress or the stroke instance changed, or
			// if the colour changed. The colour counts as changed when its dirty bits already read
			// 256, or when those bits give no answer and changedLong reports a change.
			boolean invalid = restartable.changedFloat(clamped) | restartable.changedInstance(stroke)
					| (((defaultsDirty & 0x380 ^ 0x180) <= 256 || !restartable.changedLong(color)) && (defaultsDirty & 0x180) != 256 ? false : alwaysTrue);
			Object drawBlock = restartable.rememberedValue();
			// The remembered block is reused unless it is stale or the slot still holds the empty
			// sentinel from the first composition.
			if(!invalid && drawBlock != ComposeSentinels.empty) {
				resolvedTrackColor = trackColor;
			}
			else {
				LinearIndicatorBlock indicatorBlock = new LinearIndicatorBlock(clamped, resolvedTrackColor = trackColor, stroke, color);
				restartable.updateRememberedValue(indicatorBlock);
				drawBlock = indicatorBlock;
			}

			RectFactory.canvas(sizedModifier, (Function1)drawBlock, restartable, 0);
		}
		else {
			// When skipped, the body does not run; trackColor is passed through unchanged so the
			// restart lambda still gets a value.
			restartable.skipToGroupEnd();
			resolvedTrackColor = trackColor;
		}

		androidx.compose.runtime.h scope = restartable.endRestartGroup();
		if(scope != null) {
			// The restart lambda receives the original progress, not the clamped one, together
			// with the caller's changed bits.
			scope.d = new LinearScopeUpdate(progress, modifier, color, strokeWidth, resolvedTrackColor, changed);
		}
	}

	public static final void indeterminateIndicator(float strokeWidth, int strokeCap, int changed, int defaultMask, long color, long trackColor, Composer composer, Modifier modifier) {
		RestartableComposer restartable = composer.i(-1119119072);
		// Bits of defaultMask mark defaulted arguments: 1 for modifier, 2 for color and 4 for
		// strokeWidth.
		int modifierDefault = defaultMask & 1;
		int dirty;
		Modifier resolvedModifier;
		if(modifierDefault != 0) {
			dirty = changed | 6;
			resolvedModifier = modifier;
		}
		else if((changed & 6) == 0) {
			resolvedModifier = modifier;
			dirty = (restartable.changed(modifier) ? 4 : 2) | changed;
		}
		else {
			resolvedModifier = modifier;
			dirty = changed;
		}

		// The colour slot is checked only when the caller gave no status for it. A defaulted
		// colour always counts as unchanged (16), and a supplied colour gets 32 if changedLong
		// reports a change.
		if((changed & 0x30) == 0) {
			int colorBits;
			if((defaultMask & 2) == 0 && restartable.changedLong(color)) {
				colorBits = 32;
			} else {
				colorBits = 16;
			}
			dirty |= colorBits;
		}

		int strokeWidthDefault = defaultMask & 4;
		if(strokeWidthDefault != 0) {
			dirty |= 0x180;
		}
		else if((changed & 0x180) == 0) {
			dirty |= restartable.changedFloat(strokeWidth) ? 256 : 128;
		}

		int flags = dirty | 0xc00;
		if((changed & 0x6000) == 0) {
			flags = dirty | 0x2c00;
		}

		// Same skip rule as linearIndicator, over mask 0x2493: skip only when the bits equal
		// 0x2492.
		if(restartable.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
			restartable.startDefaults();
			int defaultsDirty;
			if((changed & 1) != 0 && !restartable.defaultsInvalid()) {
				restartable.skipToGroupEnd();
				defaultsDirty = ((defaultMask & 2) != 0 ? flags & ~0x70 : flags) & ~0xe000;
			}
			else {
				// On the defaults path, trackColor and strokeCap are always reset, so the caller's
				// values for them are discarded. color comes from the palette's indicatorColor
				// only when defaulted.
				resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.h.a : resolvedModifier;
				if((defaultMask & 2) != 0) {
					RuntimeToken token = androidx.compose.runtime.a_2.a;
					color = ((ColorPalette)restartable.consume(PaletteLocals.localPalette)).indicatorColor();
					flags &= ~0x70;
				}

				if(strokeWidthDefault != 0) {
					strokeWidth = IndicatorDefaults.strokeWidth;
				}

				ColorValues.companion.getClass();
				trackColor = ColorValues.defaultColor;
				StrokeCaps.companion.getClass();
				byte defaultCap = StrokeCaps.defaultCap;
				defaultsDirty = flags & ~0xe000;
				strokeCap = defaultCap;
			}

			restartable.endDefaults();
			RuntimeToken token = androidx.compose.runtime.a_2.a;
			Density density = (Density)restartable.consume(UiLocals.localDensity);
			androidx.compose.ui.graphics.drawscope.a_2 stroke = new androidx.compose.ui.graphics.drawscope.a_2(density.E1(strokeWidth),
					0.0F, strokeCap, 0, null, 26, null);
			androidx.compose.animation.core.e transition = androidx.compose.animation.core.g.c(restartable, 1);
			Integer startIndex = 0;
			Integer endIndex = 5;
			IntTwoWayConverter converter = IntConverters.intConverter;
			EasingCurve easing = EasingValues.defaultEasing;
			// Four animated values share one transition: cycle counts 0 to 5 over 6660 ms and
			// rotation runs 0 to 286 over 1332 ms, both repeating. baseRotation and endAngle run 0
			// to 290 along keyframe curves.
			androidx.compose.animation.core.e.a_2 cycle = androidx.compose.animation.core.g.b(transition, startIndex, endIndex, converter,
					AnimationSpecs.repeatForever(AnimationSpecs.tween(6660, 0, easing, 2), null, 0L, 6), restartable, 33208, 16);
			androidx.compose.animation.core.e.a_2 rotation = androidx.compose.animation.core.g.a(transition, 0.0F, 286.0F,
					AnimationSpecs.repeatForever(AnimationSpecs.tween(1332, 0, easing, 2), null, 0L, 6), restartable, 4536);
			// Remembered slots are read in a fixed order on every composition. Reordering or
			// adding a rememberedValue call would pair the stored values with the wrong reads.
			Object baseConfig = restartable.rememberedValue();
			EmptyMarker empty = ComposeSentinels.empty;
			if(baseConfig == empty) {
				baseConfig = new SequentialProcessor((byte)25);
				restartable.updateRememberedValue(baseConfig);
			}

			Function1 baseSetup = (Function1)baseConfig;
			KeyframeAnimation.Builder baseKeyframes = new KeyframeAnimation.Builder();
			// The config lambda is remembered once, but it fills a new builder on every
			// composition, so the keyframes are rebuilt each time.
			baseSetup.invoke(baseKeyframes);
			androidx.compose.animation.core.e.a_2 baseRotation = androidx.compose.animation.core.g.a(transition, 0.0F, 290.0F,
					AnimationSpecs.repeatForever(new KeyframeAnimation(baseKeyframes), null, 0L, 6), restartable, 4536);
			Object endConfig = restartable.rememberedValue();
			if(endConfig == empty) {
				endConfig = new SequentialProcessor((byte)27);
				restartable.updateRememberedValue(endConfig);
			}

			Function1 endSetup = (Function1)endConfig;
			KeyframeAnimation.Builder endKeyframes = new KeyframeAnimation.Builder();
			endSetup.invoke(endKeyframes);
			androidx.compose.animation.core.e.a_2 endAngle = androidx.compose.animation.core.g.a(transition, 0.0F, 290.0F,
					AnimationSpecs.repeatForever(new KeyframeAnimation(endKeyframes), null, 0L, 6), restartable, 4536);
			Modifier sizedModifier = SizeModifiers.squareSize(ModifierUtils.wrapModifier(resolvedModifier, true, new SequentialProcessor((byte)29)), circularSize);
			// Besides the strokeWidth and strokeCap dirty bits, the block is stale when the stroke
			// or any of the four animated values changes identity.
			boolean inputsChanged = (defaultsDirty & 0x380) == 256
					| ((defaultsDirty & 0x1c00) == 2048 | restartable.changedInstance(stroke) | restartable.changed(cycle)
					| restartable.changed(baseRotation) | restartable.changed(endAngle) | restartable.changed(rotation));
			boolean colorChanged;
			if(((defaultsDirty & 0x70 ^ 0x30) <= 32 || !restartable.changedLong(color)) && (defaultsDirty & 0x30) != 32) {
				colorChanged = false;
			} else {
				colorChanged = true;
			}

			boolean invalid = inputsChanged | colorChanged;
			Object drawBlock = restartable.rememberedValue();
			// Unlike linearIndicator, the new block captures trackColor, the stroke, the raw
			// strokeWidth, the colour and all four animated values.
			if(invalid || drawBlock == empty) {
				drawBlock = new CircularProgressDrawer(trackColor, stroke, strokeWidth, color, cycle, baseRotation, endAngle, rotation);
				restartable.updateRememberedValue(drawBlock);
			}

			RectFactory.canvas(sizedModifier, (Function1)drawBlock, restartable, 0);
		}
		else {
			restartable.skipToGroupEnd();
		}

		androidx.compose.runtime.h scope = restartable.endRestartGroup();
		if(scope != null) {
			// The restart lambda receives the values resolved from defaults, together with the
			// original defaultMask.
			scope.d = new IndeterminateScopeUpdate(strokeWidth, strokeCap, changed, defaultMask, color, trackColor, resolvedModifier);
		}
	}

	public static final void circularIndicator(float progress, int strokeCap, int changed, int defaultMask, long color, long trackColor, Composer composer, Modifier modifier) {
		RestartableComposer restartable = composer.i(-531984864);
		// A defaulted trackColor (mask 8) or strokeCap (mask 0x10) gets the unchanged bits without
		// asking the composer.
		int dirty = changed | (restartable.changedFloat(progress) ? 4 : 2) | (restartable.changed(modifier) ? 32 : 16) | (restartable.changedLong(color) ? 256 : 128)
				| ((defaultMask & 8) == 0 && restartable.changedLong(trackColor) ? 2048 : 1024);
		int capBits;
		if((defaultMask & 0x10) == 0 && restartable.changedInt(strokeCap)) {
			capBits = 16384;
		} else {
			capBits = 8192;
		}

		int flags = dirty | capBits;
		boolean alwaysTrue = true;
		int resolvedCap;
		long resolvedTrackColor;
		if(restartable.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
			restartable.startDefaults();
			// When earlier defaults are kept, only the dirty bits of defaulted slots are cleared,
			// and the argument values stay as passed.
			if((changed & 1) != 0 && !restartable.defaultsInvalid()) {
				restartable.skipToGroupEnd();
				if((defaultMask & 8) != 0) {
					flags &= ~0x1c00;
				}

				if((defaultMask & 0x10) != 0) {
					flags &= ~0xe000;
				}
			}
			else {
				if((defaultMask & 8) != 0) {
					// The default track is the colour with alpha 0.24, so it follows whatever
					// colour the caller passes.
					trackColor = ColorValues.copyWithAlpha(color, 0.24F);
					flags &= ~0x1c00;
				}

				if((defaultMask & 0x10) != 0) {
					StrokeCaps.companion.getClass();
					flags &= ~0xe000;
					// The default cap is 0, the value that drawLineTrack treats as no cap and
					// draws edge to edge.
					strokeCap = 0;
				}
			}

			restartable.endDefaults();
			RuntimeToken token = androidx.compose.runtime.a_2.a;
			float clamped;
			if(progress < 0.0F) {
				clamped = 0.0F;
			}
			else {
				clamped = progress;
			}

			if(clamped > 1.0F) {
				clamped = 1.0F;
			}

			DpUnitCompanion dpCompanion = DpUnit.companion;
			Modifier paddedModifier = PaddingModifiers.padding(ModifierUtils.wrapModifier(ModifierExtensions.transform(modifier, new ModifierLambda((byte)18)), true,
					new SequentialProcessor((byte)28)), 0.0F, 10.0F, 1);
			Float boxedProgress = clamped;
			if(Float.isNaN(clamped)) {
				boxedProgress = null;
			}

			float semanticsProgress = boxedProgress != null ? boxedProgress.floatValue() : 0.0F;
			FloatClosedRange range = new FloatClosedRange(0.0F, 1.0F);
			// Unlike linearIndicator, the size here is a rectangle: linearWidth wide and
			// indicatorThickness high.
			Modifier sizedModifier = SizeModifiers.size(ModifierUtils.wrapModifier(paddedModifier, true, new IndicatorModifierBlock(semanticsProgress, range, 0)),
					linearWidth, indicatorThickness);
			// Each of trackColor, strokeCap, clamped progress and colour uses its dirty bits when
			// they decide the question and asks the composer only otherwise; any change rebuilds
			// the block.
			boolean invalid = ((flags & 0x1c00 ^ 0xc00) > 2048 && restartable.changedLong(trackColor) || (flags & 0xc00) == 2048)
					| ((0xe000 & flags ^ 0x6000) > 16384 && restartable.changedInt(strokeCap) || (flags & 0x6000) == 16384) | restartable.changedFloat(clamped)
					| (((flags & 0x380 ^ 0x180) <= 256 || !restartable.changedLong(color)) && (flags & 0x180) != 256 ? false : alwaysTrue);
			Object remembered = restartable.rememberedValue();
			Object drawBlock;
			if(!invalid && remembered != ComposeSentinels.empty) {
				drawBlock = remembered;
				resolvedTrackColor = trackColor;
				resolvedCap = strokeCap;
			}
			else {
				drawBlock = new CircularIndicatorBlock(clamped, resolvedCap = strokeCap, resolvedTrackColor = trackColor, color);
				restartable.updateRememberedValue(drawBlock);
			}

			RectFactory.canvas(sizedModifier, (Function1)drawBlock, restartable, 0);
		}
		else {
			restartable.skipToGroupEnd();
			resolvedCap = strokeCap;
			resolvedTrackColor = trackColor;
		}

		androidx.compose.runtime.h scope = restartable.endRestartGroup();
		if(scope != null) {
			// The restart lambda receives the original progress and modifier, but the resolved cap
			// and track colour.
			scope.d = new ComposableParamsLambda(progress, resolvedCap, changed, defaultMask, color, resolvedTrackColor, modifier);
		}
	}

	public static final void drawArcTrack(DrawScope scope, float startAngle, float sweep, long color, androidx.compose.ui.graphics.drawscope.a_2 stroke) {
		// The arc is inset by half the stroke so that the stroke stays inside the area. For a
		// width of 48 and a stroke of 4, topLeft is (2, 2) and the arc is 44 by 44.
		float halfStroke = stroke.a / 2.0F;
		// The diameter comes from the width alone, in the high 32 bits of the size, so on a
		// non-square area the height is ignored.
		float diameter = Float.intBitsToFloat((int)(scope.f() >> 32)) - 2.0F * halfStroke;
		// Offsets and sizes pack two floats into one long
		long topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32 | (long)Float.floatToRawIntBits(halfStroke) & 4294967295L;
		OffsetCompanion offsetCompanion = OffsetValues.companion;
		long arcSize = (long)Float.floatToRawIntBits(diameter) << 32 | (long)Float.floatToRawIntBits(diameter) & 4294967295L;
		SizeCompanion sizeCompanion = SizeValues.companion;
		DrawScope.z1(scope, color, startAngle, sweep, topLeft, arcSize, 0.0F, stroke, 832);
	}

	public static final void drawLineTrack(DrawScope scope, float fraction, long color, float strokeWidth, int cap) {
		// The size packs the width in the high 32 bits and the height in the low 32 bits.
		float width = Float.intBitsToFloat((int)(scope.f() >> 32));
		float height = Float.intBitsToFloat((int)(scope.f() & 4294967295L));
		float centerY = height / 2.0F;
		int leftToRight;
		if(scope.getLayoutDirection() == LayoutDirection.Ltr) {
			leftToRight = 1;
		}
		else {
			leftToRight = 0;
		}

		// For a width of 200 and a fraction of 0.25, the line spans 0..50 left to right and
		// 150..200 right to left.
		float startX = (leftToRight != 0 ? 0.0F : 1.0F - fraction) * width;
		float endX = (leftToRight != 0 ? fraction : 1.0F) * width;
		StrokeCaps.companion.getClass();
		// Without a cap, or on a track taller than wide, the line runs edge to edge
		if(cap == 0 || height > width) {
			long start = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L;
			OffsetCompanion offsetCompanion = OffsetValues.companion;
			DrawScope.e0(scope, color, start,
					(long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L, strokeWidth, 0, null,
					496);
			return;
		}

		// Keep the capped ends inside the track
		float halfStroke = strokeWidth / 2.0F;
		// Endpoints are kept within half a stroke of each edge. For a stroke of 8 and a width of
		// 200, the range is 4..196, so the span 0..50 becomes 4..50.
		FloatClosedRange range = new FloatClosedRange(halfStroke, width - halfStroke);
		float coercedStart = ((Number)kotlin.ranges.f.g(startX, range)).floatValue();
		float coercedEnd = ((Number)kotlin.ranges.f.g(endX, range)).floatValue();
		// With a cap, nothing is drawn when fraction is exactly 0. NaN also draws nothing, because
		// Math.abs(NaN) > 0 is false.
		if(Math.abs(fraction - 0.0F) > 0.0F) {
			long start = (long)Float.floatToRawIntBits(coercedStart) << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L;
			OffsetCompanion offsetCompanion = OffsetValues.companion;
			DrawScope.e0(scope, color, start,
					(long)Float.floatToRawIntBits(coercedEnd) << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L, strokeWidth,
					cap, null, 480);
		}
	}
}
