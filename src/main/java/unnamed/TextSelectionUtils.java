/*
 * Composables for text selection handles. b works out from isStart, the text direction and the
 * crossed flag whether a handle sits on the left, builds a semantics modifier and a content
 * lambda, and calls a. a remembers a HandlePositionProvider for the alignment and offset provider
 * and passes the content to androidx.compose.ui.window.b.a. c sizes a spacer to the handle
 * dimensions and draws it with HandleDrawBlock, and d paints into a bitmap, canvas and draw scope
 * cached in SnapshotUtils statics that every call shares.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextSelectionUtils {
    public static final void a(OffsetProvider offsetProvider, Alignment alignment, androidx.compose.runtime.internal.a_2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.i(-1090171650);
        int dirty = changed;
        int providerBits = 2;
        // Each parameter owns a slot of bits in changed; when the caller left the provider slot at
        // zero, the slot becomes 4 or 2 from the composer's check, using K when bit 8 is clear and
        // y when it is set.
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
                if (composerImpl.K(offsetProvider)) {
                    providerBits = 4;
                }
            } else if (composerImpl.y(offsetProvider)) {
                providerBits = 4;
            }
            dirty |= providerBits;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(alignment) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.y(content) ? 256 : 128;
        }
        // (dirty & 147) equals 146 only when bit 0 is clear and the 2, 16 and 128 bits of all
        // three slots are set, as in dirty 146; a 4, 32 or 256 in any slot breaks the match.
        if (composerImpl.q(dirty & 1, (dirty & 147) != 146)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            // The provider is rebuilt when the alignment slot is 32, when the provider slot is 4,
            // or when bit 8 is set and y reports the provider; otherwise the instance from x() is
            // reused unless it is SelectorHolder.selector.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.y(offsetProvider)));
            Object remembered = composerImpl.x();
            if (invalid || remembered == SelectorHolder.selector) {
                remembered = new HandlePositionProvider(alignment, offsetProvider);
                composerImpl.r(remembered);
            }
            HandlePositionProvider positionProvider = (HandlePositionProvider) remembered;
            PopupOptions popupOptions = new PopupOptions(false, false, false, null, true, false, 15, null);
            // Content's slot bits 128, 256 and 512 are shifted left by 3 into the 1024 to 4096
            // slot of the fourth argument, so 256 becomes 2048; 384 fills the third slot, the one
            // for popupOptions.
            androidx.compose.ui.window.b.a(positionProvider, null, popupOptions, content, composerImpl, ((dirty << 3) & 7168) | 384, 2);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.h restartScope = composerImpl.d0();
        if (restartScope != null) {
            // The restart lambda keeps the original changed value, not dirty.
            restartScope.d = new RecomposeScopeLambda(offsetProvider, alignment, content, changed, (byte) 0);
        }
    }

    public static final void b(OffsetProvider offsetProvider, boolean isStart, ResolvedTextDirection resolvedTextDirection, boolean crossed, long size, float height, Modifier modifier, Composer composer, int changed) {
        int dirty;
        long resolvedSize;
        ComposerImpl composerImpl = composer.i(-466280168);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.K(offsetProvider) : composerImpl.y(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.b(isStart) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.d(resolvedTextDirection.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.b(crossed) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Size has no equality check, so an unset size slot always becomes 8192.
            dirty |= 8192;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.K(modifier) ? 1048576 : 524288;
        }
        // 533651 is bit 0 plus the low bit of the provider, isStart, direction, crossed, size and
        // modifier slots (2, 16, 128, 1024, 8192, 524288); height has no slot in this mask.
        if (!composerImpl.q(dirty & 1, (533651 & dirty) != 533650)) {
            composerImpl.D();
            resolvedSize = size;
        } else {
            composerImpl.B0();
            int dirtyDefaults;
            // When bit 0 of changed is clear or j0() is true, the passed size is replaced by
            // HandleSize.defaultValue; in both branches -57345 clears bits 8192, 16384 and 32768,
            // which form the size slot.
            if ((changed & 1) == 0 || composerImpl.j0()) {
                HandleSize.companion.getClass();
                size = HandleSize.defaultValue;
                dirtyDefaults = dirty & -57345;
            } else {
                composerImpl.D();
                dirtyDefaults = dirty & -57345;
            }
            composerImpl.c0();
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            boolean leftHandle;
            // A start handle is on the left for Ltr text that is not crossed or for Rtl text that
            // is crossed, and an end handle is on the left in every other case; for Ltr text that
            // is not crossed, this gives true for start and false for end.
            if (isStart) {
                float handleWidth = SelectionHandleDefaults.handleWidth;
                leftHandle = resolvedTextDirection == ResolvedTextDirection.Ltr && !crossed || resolvedTextDirection == ResolvedTextDirection.Rtl && crossed;
            } else {
                float handleWidth = SelectionHandleDefaults.handleWidth;
                if (resolvedTextDirection == ResolvedTextDirection.Ltr && !crossed || resolvedTextDirection == ResolvedTextDirection.Rtl && crossed) {
                    leftHandle = false;
                } else {
                    leftHandle = true;
                }
            }
            androidx.compose.ui.c handleAlignment = leftHandle ? androidx.compose.ui.a_2.b : androidx.compose.ui.a_2.a;
            int providerBits = dirtyDefaults & 14;
            // The semantics block is rebuilt when the isStart slot is 32, when the provider slot
            // is 4 or y reports the provider with bit 8 set, or when b(leftHandle) is true.
            boolean invalid = ((dirtyDefaults & 112) == 32) | (providerBits == 4 || ((dirtyDefaults & 8) != 0 && composerImpl.y(offsetProvider))) | composerImpl.b(leftHandle);
            Object remembered = composerImpl.x();
            if (invalid || remembered == SelectorHolder.selector) {
                remembered = new HandleSemanticsBlock(offsetProvider, isStart, leftHandle);
                composerImpl.r(remembered);
            }
            Modifier semanticsModifier = ModifierUtils.semantics(modifier, false, (Function1) remembered);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.l(CompositionLocalFailures.localViewConfiguration);
            // Holds the size actually used, whether default or passed, so that the restart lambda
            // replays it.
            resolvedSize = size;
            // providerBits forwards only the provider slot; 384 sets both content bits, so a skips
            // its own check of the lambda while it still checks the alignment.
            a(offsetProvider, handleAlignment, ComposeUtils.composableLambda(1365123137, new HandleContentLambda(viewConfiguration, resolvedSize, leftHandle, semanticsModifier, offsetProvider), composerImpl), composerImpl, providerBits | 384);
        }
        androidx.compose.runtime.h restartScope = composerImpl.d0();
        if (restartScope != null) {
            restartScope.d = new SelectionHandleRestart(offsetProvider, isStart, resolvedTextDirection, crossed, resolvedSize, height, modifier, changed);
        }
    }

    public static final void c(Modifier modifier, Function0 callback, boolean flipped, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = composer.i(2111672474);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.K(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Unlike modifier, the callback and flipped slots are recomputed whatever changed holds.
        dirty |= composerImpl.y(callback) ? 32 : 16;
        dirty |= composerImpl.b(flipped) ? 256 : 128;
        if (composerImpl.q(dirty & 1, (dirty & 147) != 146)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            SdkUtils.spacer(composerImpl, androidx.compose.ui.g.a(SizeModifiers.size(modifier, SelectionHandleDefaults.handleWidth, SelectionHandleDefaults.handleHeight), new HandleDrawBlock(flipped, callback)));
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.h restartScope = composerImpl.d0();
        if (restartScope != null) {
            restartScope.d = new HandleIconRestart(modifier, callback, flipped, changed);
        }
    }

    public static final ImageBitmap d(ContentDrawScope2 contentDrawScope2, float radius) {
        // The side length is twice the rounded-up radius: a radius of 5.3 gives 6 * 2 = 12 pixels.
        int ceil = ((int) ((float) Math.ceil(radius))) * 2;
        CachedBitmap cachedBitmap = SnapshotUtils.cachedBitmap;
        boolean reuse = true;
        ComposeCanvas composeCanvas = SnapshotUtils.cachedCanvas;
        if (cachedBitmap != null) {
            Bitmap bitmap = cachedBitmap.bitmap;
            // The cached bitmap is reused only when a cached canvas exists and the bitmap is at
            // least ceil wide and high, so a larger cached bitmap stays in use.
            if (composeCanvas == null || ceil > bitmap.getWidth() || ceil > bitmap.getHeight()) {
                reuse = false;
            }
        } else {
            reuse = false;
        }
        if (!reuse) {
            BitmapConfig.Companion.getClass();
            // A new square bitmap of side ceil replaces the cache, and a canvas for it is built
            // and cached alongside it.
            cachedBitmap = SharedUtils.createColorSpaceBitmap(ceil, ceil, BitmapConfig.ALPHA8_FLAG ? 1 : 0);
            SnapshotUtils.cachedBitmap = cachedBitmap;
            composeCanvas = CanvasFactory.canvasOf(cachedBitmap);
            SnapshotUtils.cachedCanvas = composeCanvas;
        }
        Bitmap bitmap2 = cachedBitmap.bitmap;
        DrawScopeImpl drawScopeImpl = SnapshotUtils.cachedDrawScope;
        if (drawScopeImpl == null) {
            drawScopeImpl = new DrawScopeImpl();
            SnapshotUtils.cachedDrawScope = drawScopeImpl;
        }
        DrawScopeImpl.DrawParams drawParams = drawScopeImpl.drawParams;
        DrawDefault drawDefault = DrawDefaults.current;
        // Save the current draw parameters so they can be restored after drawing into the bitmap.
        Density density = drawParams.density;
        LayoutDirection layoutDirection = drawParams.layoutDirection;
        Canvas canvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = contentDrawScope2;
        drawParams.layoutDirection = contentDrawScope2.cacheParams.getLayoutDirection();
        drawParams.canvas = composeCanvas;
        // Packs the bitmap's width as float bits into the high 32 bits and its height into the low
        // 32 bits, so the size matches the possibly larger reused bitmap rather than ceil.
        drawParams.size = (((long) Float.floatToRawIntBits(bitmap2.getWidth())) << 32) | (((long) Float.floatToRawIntBits(bitmap2.getHeight())) & 4294967295L);
        composeCanvas.r();
        ColorConstants.companion.getClass();
        long background = ColorConstants.background;
        long drawSize = drawScopeImpl.f();
        PaintDefaults.companion.getClass();
        // The first call passes the background colour and the full size from f(); the next two
        // pass black with a radius-by-radius size and radius.
        DrawScope.C1(drawScopeImpl, background, 0L, drawSize, 0.0f, null, null, 58);
        long black = ColorLerp.color(4278190080L);
        ItemPredicate.companion.getClass();
        long squareSize = (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L);
        DrawScope.C1(drawScopeImpl, black, 0L, squareSize, 0.0f, null, null, 120);
        DrawScope.I1(drawScopeImpl, ColorLerp.color(4278190080L), radius, (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L), null, 120);
        composeCanvas.l();
        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvas;
        drawParams.size = previousSize;
        // The returned bitmap is the shared cached instance, so a later call that reuses it draws
        // into the same pixels.
        return cachedBitmap;
    }
}
