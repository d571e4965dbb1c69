/*
 * Collects unrelated static helpers for Compose UI, Android views and text, Kotlin reflection type
 * resolution, Play services tasks and coroutine error handling. Instance methods turn a
 * SideSheetBehavior's fields into offsets and margins for one of two sides, chosen by mode. The
 * static state is the suppressLayoutAvailable flag, which suppressLayout clears after the first
 * missing-method failure, and the outcomeCallback that combineTasks hands to both tasks.
 * measureWithWeights, the largest routine, measures fixed children first and then splits the
 * remaining space among weighted children. Several methods treat bits of a defaults mask as
 * "argument omitted" and put default values in their place.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.Density;

import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.revenuecat.purchases.paywalls.components.properties.FitMode;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;

import org.threeten.bp.DayOfWeek;

public final class UiHelpers {
    // Cleared once the pre-API-29 suppressLayout call turns out to be missing.
    public static boolean suppressLayoutAvailable = true;
    public static Method cachedMethod;
    public static boolean cachedMethodFetched;
    /**
     * Passed by combineTasks as the first argument when the listener is registered on each task.
     */
    public static final OutcomeCallback outcomeCallback = new OutcomeCallback((byte) 0);
    public static final SortOrderComparator sortOrderComparator22 = new SortOrderComparator((byte) 22);
    public static final SortOrderComparator sortOrderComparator23 = new SortOrderComparator((byte) 23);
    /**
     * Picks the branch in every instance method: 0 takes the first case (left margin, hidden
     * offset -l - o), and any other value takes the default case.
     */
    public final byte mode;
    public final SideSheetBehavior behavior;
    
    public UiHelpers(SideSheetBehavior behavior, byte mode) {
        this.mode = mode;
        this.behavior = behavior;
    }
    
    // Zigzag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
    public static int decodeZigZag(int value) {
        // The unsigned shift keeps the magnitude part positive, and -(value & 1) is all ones for
        // odd input; e.g. 5 gives 2 ^ -1 = -3 and 4 gives 2 ^ 0 = 2.
        return value >>> 1 ^ -(value & 1);
    }
    
    /**
     * Composable that draws a full-width horizontal line. The modifier, color and thickness are
     * optional through defaults bits 1, 2 and 4. The dirty bits record which arguments changed so
     * the body can be skipped, and the restart scope re-runs the call with the resolved arguments.
     */
    public static final void horizontalDivider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        RestartComposer restartComposer = composer.i(-1249392198);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier sets both bits of its slot in dirty (6), so the composer is not
        // asked about it.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // The caller gave no change information for the modifier, so the composer compares it:
            // 4 if it changed, 2 if it is the same.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int colorFlag;
            // Color uses the 0x30 slot: 32 when it was passed and differs from the last call,
            // otherwise 16, which includes the defaulted case.
            if ((defaults & 2) == 0 && restartComposer.changedLong(color)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            dirty |= colorFlag;
        }
        int thicknessDefault = defaults & 4;
        // Thickness uses the 0x180 slot: 0x180 when defaulted, otherwise 256 if changed and 128 if
        // the same.
        if (thicknessDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedFloat(thickness) ? 256 : 128;
        }
        int finalDirty = dirty | 0xc00;
        // 0x493 keeps bit 0 and the low "same" bit of each slot, and 1170 is 0x492. The body is
        // skipped only when every slot reports "same" and bit 0 is clear. Example: 2 | 16 | 128 |
        // 0xc00 masks to 0x492 and may skip, while a changed color (32) masks to 0x482 and runs.
        if (restartComposer.shouldExecute(finalDirty & 1, (finalDirty & 0x493) != 1170)) {
            restartComposer.startDefaults();
            Modifier empty = androidx.compose.ui.h.a;
            // With bit 0 of changed set and defaults still valid, the values resolved on the last
            // run are kept; otherwise every omitted argument is filled in below.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = empty;
                }
                if ((defaults & 2) != 0) {
                    CompositionMarker marker = androidx.compose.runtime.a_2.a;
                    // The default color is the local colors' base color at alpha 0.12.
                    color = ColorConstants.withAlpha(((DefaultColorProvider) restartComposer.consume(ColorDefaultsKt.localColors)).baseColor(), 0.12F);
                }
                if (thicknessDefault != 0) {
                    DpCompanion dpCompanion = DpValues.companion;
                    thickness = 1.0F;
                }
                DpCompanion dpCompanion = DpValues.companion;
            }
            restartComposer.endDefaults();
            CompositionMarker marker = androidx.compose.runtime.a_2.a;
            DpValues.companion.getClass();
            float height;
            // A thickness of exactly 0 is turned into 1 / density, e.g. 0.5 at density 2.0. The
            // two replace groups have different keys so each branch keeps its own slot structure.
            if (DpValues.equalsDp(thickness, 0.0F)) {
                restartComposer.startReplaceGroup(-455979798);
                height = 1.0F / ((Density) restartComposer.consume(PlatformLocals.localDensity)).getDensity();
                restartComposer.endGroup(false);
            } else {
                restartComposer.startReplaceGroup(-455913241);
                restartComposer.endGroup(false);
                height = thickness;
            }
            // The modifier is extended to fill the full width, given the computed height and
            // painted in the color with a rectangle shape, then laid out as a spacer.
            SpacerLayout.spacer(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(currentModifier.W0(empty), 1.0F), height), color, ComposeErrors.rectangleShape), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.h scope = restartComposer.endRestartGroup();
        // A restart scope exists only when the composer needs the call again; it gets a lambda
        // holding the resolved thickness, color and modifier.
        if (scope != null) {
            scope.d = new HorizontalDividerRestart(thickness, changed, defaults, color, currentModifier);
        }
    }
    
    public static final Bitmap asAndroidBitmap(ImageBitmap bitmap) {
        // Only a PlatformImageBitmap carries an android Bitmap. Any other ImageBitmap goes to
        // ErrorReporter.throwUnsupported, and the null return is reached only if that call returns
        // normally.
        if (bitmap instanceof PlatformImageBitmap) {
            return ((PlatformImageBitmap) bitmap).bitmap;
        }
        ErrorReporter.throwUnsupported("Unable to obtain android.graphics.Bitmap");
        return null;
    }
    
    /**
     * Derives a child resolver context that shares the parent's components. Its qualifiers are
     * computed lazily with LazyThreadSafetyMode.NONE, which has no locking, so the value must not
     * be first read from two threads at once. Defaults bit 2 means javaClass was omitted.
     */
    public static ResolverContext childForClassOrPackage(ResolverContext context, ClassOrPackageFragmentDescriptor descriptor, JavaClass javaClass, int defaults) {
        if ((defaults & 2) != 0) {
            javaClass = null;
        }
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ClassQualifiersInitializer(context, descriptor));
        ResolverComponents components = context.components;
        // Given a javaClass, a new ChildTypeParameterResolver scoped to this descriptor is built;
        // without one the parent's type-parameter resolver is reused.
        TypeParameterResolver resolver = javaClass != null ? new ChildTypeParameterResolver(context, descriptor, javaClass, 0) : context.typeParameterResolver;
        return new ResolverContext(components, resolver, lazy);
    }
    
    public static void setupPaint(Paint paint, int blendMode, BlurMaskFilter filter, int style, int defaults) {
        ColorConstants.companion.getClass();
        // The color is always the default color; there is no parameter to override it.
        long color = ColorConstants.defaultColor;
        // Defaults bits 2, 4 and 8 reset blend mode, mask filter and style to their defaults; e.g.
        // defaults 12 keeps the given blend mode but clears the filter and sets style 0.
        if ((defaults & 2) != 0) {
            BlendModes.companion.getClass();
            blendMode = BlendModes.defaultMode;
        }
        if ((defaults & 4) != 0) {
            filter = null;
        }
        if ((defaults & 8) != 0) {
            PaintStyles.companion.getClass();
            style = 0;
        }
        paint.d(color);
        paint.b(blendMode);
        paint.h(style);
        // The mask filter, possibly null, goes on the framework Paint behind the Compose paint,
        // after the other three values.
        PaintConversions.asFrameworkPaint(paint).setMaskFilter(filter);
    }
    
    public static final ResolverContext withAnnotations(ResolverContext context, Annotations annotations) {
        // getClass() on a null argument throws NullPointerException, so both arguments must be
        // non-null.
        context.getClass();
        annotations.getClass();
        // Empty annotations return the same context object; otherwise the copy keeps components
        // and resolver and only replaces the lazily computed qualifiers.
        if (annotations.isEmpty()) {
            return context;
        }
        return new ResolverContext(context.components, context.typeParameterResolver, kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnnotationQualifiersInitializer(context, annotations)));
    }
    
    /**
     * Divides Resources.getDimension(id) by the current density factor, both obtained through the
     * composer; e.g. 48 at density 3.0 gives 16.
     */
    public static final float dimensionResource(Composer composer, int id) {
        CompositionMarker marker = androidx.compose.runtime.a_2.a;
        Density density = (Density) composer.l(PlatformLocals.localDensity);
        float dimension = ((Resources) composer.l(AndroidCompositionLocals_androidKt.c)).getDimension(id) / density.getDensity();
        DpCompanion dpCompanion = DpValues.companion;
        return dimension;
    }
    
    // Unsigned division of the value by two.
    public static long unsignedDivideByTwo(long value) {
        // Halving the unsigned-shifted value and doubling the result back gives a quotient at most
        // one below the true one, so the remainder is 0 to 3.
        long quotient = (value >>> 1) / 2L << 1;
        long remainder = value - quotient * 2L;
        // The sign bit of ~(remainder - 2) is set only when remainder >= 2, which adds the missing
        // 1. Example: 10 gives quotient 4, remainder 2, result 5; 5 gives quotient 2, remainder 1,
        // result 2; -1 gives 2^63 - 1.
        return quotient + ((remainder | ~(remainder - 2L)) >>> 63);
    }
    
    public static final Rect getTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // nextSpanTransition from start - 1 returns end only when no MetricAffectingSpan
            // begins or ends inside [start, end); in that case the single-paint path at the bottom
            // is used.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                // Each pass measures one run between span boundaries with a copy of the base paint
                // changed by that run's non-empty spans. start moves to the next boundary until it
                // reaches end.
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    // The CharSequence overload of getTextBounds is only used from API 29; older
                    // levels measure the text converted to a String.
                    if (Build.VERSION.SDK_INT >= 29) {
                        runPaint.getTextBounds(text, start, nextSpanTransition, runBounds);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, nextSpanTransition, runBounds);
                    }
                    // Run widths are summed into right while left stays 0, and top/bottom take the
                    // extremes, starting from 0. E.g. runs 30 and 20 wide give right 50.
                    int right = bounds.right;
                    bounds.right = runBounds.width() + right;
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(text, start, end, bounds);
            return bounds;
        }
        paint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }
    
    public static KoinInstance requireKoin() {
        KoinInstance koin = GlobalKoinContext.instance;
        // A null global instance goes to Failures.illegalState with the message, and the null
        // return is reached only if that call returns normally.
        if (koin != null) {
            return koin;
        }
        Failures.illegalState("KoinApplication has not been started");
        return null;
    }
    
    public static final void handleUncaughtError(Throwable e, CoroutineContext context) {
        // Cancellations are dropped without reporting.
        if (e instanceof CancellationException) {
            return;
        }
        try {
            RxJavaPlugins.onError(e);
            return;
        } catch (Throwable handlerError) {
            ExceptionUtils.addSuppressed(e, handlerError);
            CoroutineExceptionHandlers.handle(e, context);
            return;
        }
    }
    
    /**
     * Measures the children from startIndex to endIndex in two passes. Children without weight are
     * measured first against the shrinking main-axis space. The space left is then divided among
     * weighted children in proportion to weight. Finally positions are computed and the result is
     * built through the policy. Measured placeables are written back into the array.
     */
    public static final MeasureResult measureWithWeights(RowColumnMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing,
            MeasureScope scope, List list, androidx.compose.ui.layout.z[] placeables, int startIndex, int endIndex, int[] alignmentLines, int lineIndex) {
        // Kept as long so spacing times the weighted count cannot overflow int.
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        // Sizes are indexed from 0, i.e. relative to startIndex.
        int[] mainAxisSizes = new int[count];
        int index = startIndex;
        float totalWeight = 0.0F;
        int lastSpacing = 0;
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        while (true) {
            Integer crossAxisDesired = null;
            // Reset each iteration; MAX_VALUE stays when the main axis is unbounded.
            int remainingMax = Integer.MAX_VALUE;
            if (index >= endIndex) {
                break;
            }
            Measurable measurable = (Measurable) list.get(index);
            WeightParentData parentData = RowColumnHelpers.parentDataOf(measurable);
            float weight = RowColumnHelpers.weightOf(parentData);
            // Weighted children are only counted and summed here; they are measured in the second
            // pass.
            if (weight > 0.0F) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                if (crossAxisMax != Integer.MAX_VALUE && parentData != null) {
                    CrossAxisFraction fraction = parentData.crossAxisFraction;
                    if (fraction != null) {
                        // A cross-axis fraction applies only with a bounded crossAxisMax, e.g. 0.5
                        // of 300 gives 150, used for both cross bounds.
                        crossAxisDesired = Math.round(fraction.fraction * crossAxisMax);
                    }
                }
                int remaining = mainAxisMax - fixedSpace;
                androidx.compose.ui.layout.z placeable = placeables[index];
                // A placeable already in the array is reused, not measured again.
                if (placeable == null) {
                    int crossMin = crossAxisDesired != null ? crossAxisDesired.intValue() : 0;
                    if (mainAxisMax != Integer.MAX_VALUE) {
                        // Space already used can exceed mainAxisMax, so the bound passed on is
                        // clamped to 0.
                        remainingMax = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.Z(policy.a(0, crossMin, remainingMax, crossAxisDesired != null ? crossAxisDesired.intValue() : crossAxisMax, false));
                }
                int mainSize = policy.c(placeable);
                int crossSize = policy.e(placeable);
                mainAxisSizes[index - startIndex] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // The gap after a child is cut to the space left after it. E.g. max 100, used 0,
                // child 95, spacing 10: left 5, gap 5, used 100.
                lastSpacing = Math.min(spacing, left);
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
                fixedSpace = mainSize + lastSpacing + fixedSpace;
            }
            index++;
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children the gap after the last fixed child is removed, so spacing
            // lies only between children.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            long totalSpacing = spacingLong * (weightChildrenCount - 1);
            // The target is mainAxisMax when bounded, else mainAxisMin. From it, fixed space and
            // the gaps between weighted children are subtracted, and the result is clamped to 0.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // Space per unit of weight, e.g. 100 spread over a total weight of 3 is 33.33.
            float weightUnitSpace = remainingToTarget / totalWeight;
            for (int i = startIndex; i < endIndex; i++) {
                // Subtracting every rounded share leaves the rounding leftover, e.g. 100 minus
                // three shares of 33 leaves 1; it can be negative when rounding overshoots.
                remainingToTarget -= (long) Math.round(RowColumnHelpers.weightOf(RowColumnHelpers.parentDataOf((Measurable) list.get(i))) * weightUnitSpace);
            }
            int weightedMainSum = 0;
            for (int i = startIndex; i < endIndex; i++) {
                if (placeables[i] == null) {
                    Measurable measurable = (Measurable) list.get(i);
                    WeightParentData parentData = RowColumnHelpers.parentDataOf(measurable);
                    float weight = RowColumnHelpers.weightOf(parentData);
                    Integer crossAxisDesired;
                    CrossAxisFraction fraction;
                    if (crossAxisMax != Integer.MAX_VALUE && parentData != null && (fraction = parentData.crossAxisFraction) != null) {
                        crossAxisDesired = Math.round(fraction.fraction * crossAxisMax);
                    } else {
                        crossAxisDesired = null;
                    }
                    // Every child with weight <= 0 got a placeable in the first pass, so reaching
                    // here without one is rejected.
                    if (!(weight > 0.0F)) {
                        ErrorChecks.throwIllegalArgument("All weights <= 0 should have placeables");
                    }
                    // The leftover is handed out one unit at a time to weighted children in order.
                    // E.g. a leftover of 1 makes the first child 34 and the others 33. max(0, ...)
                    // keeps a share from going negative.
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;
                    int childMainAxisSize = Math.max(0, Math.round(weight * weightUnitSpace) + remainderUnit);
                    // With fill true, or no parent data, the share is passed as both the first and
                    // the third size; otherwise the first is 0. The last argument is true here and
                    // false in the first pass.
                    androidx.compose.ui.layout.z placeable = measurable.Z(policy.a((parentData != null ? parentData.fill : true)
                            && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0, crossAxisDesired != null ? crossAxisDesired.intValue() : 0, childMainAxisSize,
                            crossAxisDesired != null ? crossAxisDesired.intValue() : crossAxisMax, true));
                    int mainSize = policy.c(placeable);
                    int crossSize = policy.e(placeable);
                    mainAxisSizes[i - startIndex] = mainSize;
                    weightedMainSum += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[i] = placeable;
                }
            }
            // The weighted total includes the gaps between weighted children and is clamped to 0,
            // then to the space fixed children left under mainAxisMax.
            weightedSpace = (int) (weightedMainSum + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int mainAxisLayoutSize = fixedSpace + weightedSpace;
        // The final main size is at least mainAxisMin and never negative; the cross size is the
        // largest child cross size but at least crossAxisMin (itself floored at 0).
        int mainAxisSize = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, mainAxisMin);
        int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] mainAxisPositions = new int[count];
        // One position slot per child is allocated and passed to the policy with the sizes before
        // the result is built from the same arrays.
        policy.b(mainAxisSize, mainAxisSizes, mainAxisPositions, scope);
        return policy.d(placeables, scope, mainAxisPositions, mainAxisSize, crossAxisSize, alignmentLines, lineIndex, startIndex, endIndex);
    }
    
    /**
     * Returns, in map iteration order, the keys of entries whose value has both its b and c flags
     * false and for which predicate returns true. The LinkedHashMap keeps that order between the
     * two loops.
     */
    public static final ArrayList missingRequiredArguments(Map map, Function1 predicate) {
        map.getClass();
        LinkedHashMap requiredArguments = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            androidx.navigation.b argument = (androidx.navigation.b) entry.getValue();
            Boolean nullable;
            if (argument != null) {
                nullable = argument.b;
            } else {
                nullable = null;
            }
            // A null value leaves nullable null, so this getClass() throws NullPointerException.
            nullable.getClass();
            if (!nullable && !argument.c) {
                requiredArguments.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keys = (Iterable) requiredArguments.keySet();
        ArrayList result = new ArrayList<>();
        for (Object key : keys) {
            if ((Boolean) predicate.invoke((String) key)) {
                result.add(key);
            }
        }
        return result;
    }
    
    public static DayOfWeekAdjuster dayOfWeekAdjuster(DayOfWeek week) {
        // The day is passed on with 0 as the second argument.
        return new DayOfWeekAdjuster(week, 0);
    }
    
    public static CompletionTask combineTasks(Task first, Task second) {
        // Both tasks get the same FirstResultListener, which shares one AtomicBoolean, one
        // CompletionSource and one CancellationSource. The returned task belongs to the source
        // created with the cancellation token.
        CancellationSource cancellation = new CancellationSource();
        CompletionSource source = new CompletionSource(cancellation.token);
        AtomicBoolean done = new AtomicBoolean(false);
        FirstResultListener listener = new FirstResultListener(source, done, cancellation, (byte) 1);
        OutcomeCallback executor = UiHelpers.outcomeCallback;
        first.h(executor, listener);
        second.h(executor, listener);
        return source.task;
    }
    
    /**
     * True when the type's classifier is a class whose computed name differs from
     * KnownFqNames.excludedName. A type parameter is checked through its representative upper
     * bound, recursively, so T bounded by such a class is also true; anything else is false.
     */
    public static final boolean refersToNonDefaultClass(KotlinTypeRef type) {
        type.getClass();
        ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor == null || !DescriptorChecks.isClass(descriptor) || !DescriptorChecks.isClass(descriptor)
                || kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((ClassDescriptor) descriptor)
                .equals(KnownFqNames.excludedName)) {
            ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            TypeParameterDescriptor typeParameter;
            if (classifier instanceof TypeParameterDescriptor) {
                typeParameter = (TypeParameterDescriptor) classifier;
            } else {
                typeParameter = null;
            }
            // A classifier that is neither a qualifying class nor a type parameter gives false at
            // once.
            if (typeParameter == null ? true : !refersToNonDefaultClass(TypeParameterBounds.representativeUpperBound(typeParameter))) {
                return false;
            }
        }
        return true;
    }
    
    public static final boolean shouldEnhance(TypeComponentPosition position) {
        // A null position throws NullPointerException here; every position except INFLEXIBLE
        // returns true.
        position.getClass();
        return position != TypeComponentPosition.INFLEXIBLE;
    }
    
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            ObservableUtils.suppressLayout(group, suppress);
            return;
        }
        // Below API 29 the call is tried only while the flag is set, so after the first
        // NoSuchMethodError every later call returns without doing anything.
        if (suppressLayoutAvailable) {
            try {
                ObservableUtils.suppressLayout(group, suppress);
                return;
            } catch (NoSuchMethodError e) {
                suppressLayoutAvailable = false;
                return;
            }
        }
    }
    
    public static final Bitmap.Config toBitmapConfig(int config) {
        BitmapConfig.companion.getClass();
        // 0 maps to ARGB_8888, and each BitmapConfig value is compared in turn.
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == (BitmapConfig.alpha8 ? 1 : 0)) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == BitmapConfig.rgb565) {
            return Bitmap.Config.RGB_565;
        }
        if (config == BitmapConfig.f16) {
            return Bitmap.Config.RGBA_F16;
        }
        if (config == BitmapConfig.gpu) {
            return Bitmap.Config.HARDWARE;
        }
        // Values that match none of the checks fall back to ARGB_8888, the same as 0.
        return Bitmap.Config.ARGB_8888;
    }
    
    public static final char[] toCharArray(String s) {
        // Copies each char in order; an empty string gives an empty array.
        int length = s.length();
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = s.charAt(i);
        }
        return chars;
    }
    
    public static final ContentScale toContentScale(FitMode mode) {
        // A null mode throws NullPointerException here. FIT and FILL map to the matching
        // ContentScale, and any other constant goes to noWhenBranchMatched.
        mode.getClass();
        switch (mode) {
            case FIT:
                {
                    ContentScale.Companion.getClass();
                    return ContentScales.fit;
                }
            case FILL:
                {
                    ContentScale.Companion.getClass();
                    return ContentScales.fill;
                }
            default:
                NoBranchErrors.noWhenBranchMatched();
                return null;
        }
    }
    
    public static final Modifier toggleable(Modifier modifier, boolean value, MutableInteractionSource source, boolean enabled, AccessibilityRole role,
            Function1 onValueChange) {
        // The element gets the value, interaction source, enabled flag, role and callback; its
        // remaining slots are fixed to null or false.
        return modifier.W0(new ToggleableModifierElement(value, source, null, false, enabled, role, onValueChange, null));
    }
    
    public static final Modifier triStateToggleable(ToggleableState state, IndicationProvider indication, boolean enabled, AccessibilityRole role, Function0 onClick) {
        // Both branches build the element with a null interaction source; a non-null indication
        // goes in the third slot.
        if (indication != null) {
            return new TriStateToggleableModifierElement(state, null, indication, false, enabled, role, onClick, null);
        }
        if (indication == null) {
            return new TriStateToggleableModifierElement(state, null, null, false, enabled, role, onClick, null);
        }
        TriStateToggleableFactory factory = new TriStateToggleableFactory(indication, state, enabled, role, onClick);
        return androidx.compose.ui.g.a(androidx.compose.ui.h.a, factory);
    }
    
    public final void setSiblingMargin(ViewGroup.MarginLayoutParams params, int margin) {
        // Mode 0 writes the left margin; every other mode writes the right margin.
        switch (mode) {
            case 0:
                params.leftMargin = margin;
                return;
            default:
                params.rightMargin = margin;
                return;
        }
    }
    
    public final int getExpandedOffset() {
        byte mode = this.mode;
        SideSheetBehavior behavior = this.behavior;
        // Mode 0 adds n and o; other modes take l and o from m, e.g. m 1080, l 300, o 16 gives
        // 764. Negative results become 0.
        switch (mode) {
            case 0:
                return Math.max(0, behavior.n + behavior.o);
            default:
                return Math.max(0, behavior.m - behavior.l - behavior.o);
        }
    }
    
    public final int getHiddenOffset() {
        byte mode = this.mode;
        SideSheetBehavior behavior = this.behavior;
        // Mode 0 gives -l - o, e.g. l 300, o 16 gives -316; other modes return m unchanged.
        switch (mode) {
            case 0:
                return -behavior.l - behavior.o;
            default:
                return behavior.m;
        }
    }
    
    public final int getOuterEdge(View view) {
        byte mode = this.mode;
        SideSheetBehavior behavior = this.behavior;
        // Mode 0 moves o past the view's right edge; other modes move o before its left edge, e.g.
        // left 50, o 16 gives 34.
        switch (mode) {
            case 0:
                return view.getRight() + behavior.o;
            default:
                return view.getLeft() - behavior.o;
        }
    }
    
    public final int getSheetEdge() {
        // Returns 1 for mode 0 and 0 for every other mode.
        switch (mode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }
}
