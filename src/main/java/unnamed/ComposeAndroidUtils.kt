/*
 * Static helpers used across an Android and Compose app: they pack two 32-bit values into one
 * Long, check index ranges and throw with formatted messages, encode bits for a square bit grid
 * (bit stuffing, Reed–Solomon words, ring marks), build Compose theme content, handle positions
 * and modifiers, convert drawables to bitmaps, read Bundle values across API levels, resolve
 * parent-activity intents from the manifest, and derive property names from accessor names. Most
 * helpers stand alone. A few call each other: the range checks build messages with
 * badIndexMessage, both parent-intent builders read names through readParentActivityName,
 * propertyNamesOf relies on propertyNameFromAccessor, and rememberMutableState creates its holder
 * with newStateHolder. Apart from the mutable sessionRepository slot, the companion keeps no state
 * between calls.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.TextPaint
import android.util.Log
import android.webkit.WebStorage
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontVariation
import coil.size.Scale
import com.global.videos.domain.VideoPlayerArgs
import com.google.firebase.sessions.SharedSessionRepository
import com.revenuecat.purchases.ui.revenuecatui.fonts.FontProvider
import com.revenuecat.purchases.ui.revenuecatui.fonts.TypographyType
import java.io.IOException
import java.io.Serializable
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import java.util.Arrays
import kotlin.text.StringsKt
import org.chromium.support_lib_boundary.WebStorageBoundaryInterface

/**
 * Subclasses supply reportMessage and may narrow canHandle. The companion's static helpers need no
 * instance, so none of them reads or changes an instance's state.
 */
abstract class ComposeAndroidUtils {

    /**
     * Accepts every style unless a subclass overrides it.
     */
    open fun canHandle(style: com.caverock.androidsvg.l0): Boolean = true

    /**
     * The base class never calls this itself; each subclass decides what reporting a key means.
     */
    abstract fun reportMessage(key: String)

    companion object {

        // Mutable, nullable and shared by all callers: it starts null and no method in this class
        // assigns it, so readers must handle null.
        @JvmField
        var sessionRepository: SharedSessionRepository? = null

        // One shared zero-length array that callers can reuse instead of allocating a new empty
        // IntArray each time.
        @JvmField
        val EMPTY_INT_ARRAY: IntArray = intArrayOf()

        // The five gridEntry constants differ only in the byte given to GridEntry (22 through 26)
        // and are built once when the companion initializes.
        @JvmField
        val gridEntry22: GridEntry = GridEntry(22.toByte())

        @JvmField
        val gridEntry23: GridEntry = GridEntry(23.toByte())

        @JvmField
        val gridEntry24: GridEntry = GridEntry(24.toByte())

        @JvmField
        val gridEntry25: GridEntry = GridEntry(25.toByte())

        @JvmField
        val gridEntry26: GridEntry = GridEntry(26.toByte())

        /** Rounds both float halves of a packed pair to ints and packs them again. */
        @JvmStatic
        fun roundPackedVector(packed: Long): Long {
            // The packed layout keeps x in the high 32 bits and y in the low 32 bits, both as raw
            // float bits. For example, x = 1.6f and y = -2.5f become 2 and -2, since Math.round
            // rounds halves upward.
            val x = Math.round(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
            // Masking y with 0xffffffffL keeps a negative y from sign-extending over the x half.
            // For example, y = -2 becomes 0x00000000FFFFFFFE before x is ORed in above it.
            return (Math.round(java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (x.toLong() shl 32)
        }

        // Maps an alpha fraction onto the paint's 0..255 alpha. Values are clamped to 0..1 first,
        // so 0.5 gives round(127.5) = 128, 1.7 gives 255 and -0.3 gives 0.
        @JvmStatic
        fun setAlphaFraction(paint: TextPaint, alpha: Float) {
            var fraction = alpha
            // A NaN fraction leaves the paint's alpha exactly as it was.
            if (!java.lang.Float.isNaN(fraction)) {
                if (fraction < 0.0f) {
                    fraction = 0.0f
                }
                paint.alpha = Math.round((if (fraction > 1.0f) 1.0f else fraction) * 255.0f)
            }
        }

        /**
         * Splits the bits into words of [wordSize]; words that would be all ones or all zeros
         * in their upper bits get a stuffed low bit and consume one bit less of the input.
         */
        @JvmStatic
        fun stuffBits(bits: BitBuffer, wordSize: Int): BitBuffer {
            // Reads wordSize bits at a time. A word whose upper wordSize-1 bits are all equal is
            // written with its low bit forced to the opposite value, and the input bit that sat in
            // that low position is read again as the start of the next word.
            val out = BitBuffer()
            val size = bits.size
            // The mask has every bit set except the lowest. For wordSize 4 it is 0b1110, so masked
            // holds only the upper three bits of the word.
            val mask = (1 shl wordSize) - 2
            var position = 0
            while (position < size) {
                var word = 0
                for (bitIndex in 0 until wordSize) {
                    val index = position + bitIndex
                    // Positions past the end of the input count as ones, so the last word is
                    // padded with ones.
                    if (index >= size || bits.get(index)) {
                        word = word or (1 shl (wordSize - 1 - bitIndex))
                    }
                }
                val masked = word and mask
                // Upper bits all ones. Input 1111 gives masked 1110, which is written with a low
                // bit of 0, and only 3 input bits are consumed.
                if (masked == mask) {
                    out.appendBits(masked, wordSize)
                } else {
                    // Mixed upper bits, for example 0101: the word is written unchanged and all
                    // wordSize input bits are consumed.
                    if (masked != 0) {
                        out.appendBits(word, wordSize)
                        position += wordSize
                        continue
                    }
                    // Upper bits all zeros. Input 0000 is written as 0001, and only wordSize-1
                    // bits are consumed.
                    out.appendBits(word or 1, wordSize)
                }
                // Both stuffed cases reach this point, so together with the next line they advance
                // by wordSize-1.
                position--
                position += wordSize
            }
            return out
        }

        // Builds a font-variation settings string. Without a font-weight adjustment it joins the
        // settings through the formatter; with one, it shifts the weight value by the adjustment
        // and clamps it.
        @JvmStatic
        fun buildFontVariationSettings(variations: VariationSettings, context: Context): String {
            val density = Densities.of(context)
            val sdk = Build.VERSION.SDK_INT
            var index = 0
            val fontWeightAdjustment: Int
            // Configuration.fontWeightAdjustment exists only on API 31 and later, and
            // Int.MAX_VALUE marks it as undefined. Both cases are treated as an adjustment of 0.
            if (sdk >= 31 && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                fontWeightAdjustment = context.resources.configuration.fontWeightAdjustment
            } else {
                fontWeightAdjustment = 0
            }
            // With no adjustment, the list is joined by ListJoiner, with each setting formatted by
            // VariationSettingFormatter using the context's density.
            if (fontWeightAdjustment == 0) {
                return ListJoiner.join(variations.settings(), null, VariationSettingFormatter(density), 31)
            }
            val list: List<*> = variations.settings()
            val size = list.size
            var result = ""
            var hasWeightAxis = false
            while (index < size) {
                val setting = list[index] as FontVariation.Setting
                val value: Float
                // Only the axis picked by this comparison is shifted and clamped to 1..1000. For
                // example, 800 + 300 gives 1100, which clamps to 1000, and the hasWeightAxis flag
                // records that a shift happened.
                if (setting.b() == "") {
                    value = (setting.a() + fontWeightAdjustment).coerceIn(1.0f, 1000.0f)
                    hasWeightAxis = true
                } else {
                    value = setting.a()
                }
                // Entries are separated by commas, and each is the quoted axis, a space, then the
                // float value.
                if (index != 0) {
                    result = result + ","
                }
                val axis = setting.b()
                result = result + "'" + axis + "' " + value
                index++
            }
            if (!hasWeightAxis) {
                // When no entry was shifted, a weight of 400 plus the adjustment, clamped to
                // 1..1000, is added at the end. An adjustment of 300 gives 700.0, with a comma
                // before it only if the list was not empty.
                val weight = (fontWeightAdjustment + 400.0f).coerceIn(1.0f, 1000.0f)
                return (if (!variations.settings().isEmpty()) result + "," else result) + "" + weight
            }
            return result
        }

        /** Truncates both float halves of a packed pair to ints and packs them again. */
        @JvmStatic
        fun truncatePackedVector(packed: Long): Long {
            // Float.toInt truncates toward zero and turns NaN into 0. For example, (2.9f, -2.9f)
            // becomes (2, -2).
            val xF = java.lang.Float.intBitsToFloat((packed shr 32).toInt()).toInt()
            val yF = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()).toInt()
            return (yF.toLong() and 0xFFFFFFFFL) or (xF.toLong() shl 32)
        }

        /** Converts both int halves of a packed pair to floats and packs their raw bits. */
        @JvmStatic
        fun rawBitsPackedVector(packed: Long): Long {
            // This is the reverse direction: each int half becomes a float and its raw bits are
            // stored. For example, (3, -1) packs the bits of 3.0f and -1.0f. Ints beyond 2^24 in
            // size may lose precision as floats.
            val xBits = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
            val yBits = java.lang.Float.floatToRawIntBits((packed and 0xFFFFFFFFL).toInt().toFloat())
            return (yBits.toLong() and 0xFFFFFFFFL) or (xBits shl 32)
        }

        // Adds a KeyedCallbackElement with the fixed CallbackKeys.DEFAULT_KEY at the end of the
        // chain, so it comes after every modifier already in it.
        @JvmStatic
        fun withKeyedCallback(modifier: Modifier, function: Function1<*, *>): Modifier {
            val key = CallbackKeys.DEFAULT_KEY
            return modifier.then(KeyedCallbackElement(key, function))
        }

        // The message is passed in as a finished string. A non-null value returns at once; a null
        // value hands the message to ThrowHelper.throwNullPointer.
        @JvmStatic
        fun requireNonNullMessage(value: Any?, errorMessageSupplier: String) {
            if (value != null) {
                return
            }
            ThrowHelper.throwNullPointer(errorMessageSupplier)
        }

        // Accepts 0 <= index < size. For example, (3, 3) fails with "index (3) must be less than
        // size (3)" and (-1, 5) fails with "index (-1) must not be negative". A non-negative index
        // with a negative size goes to ThrowHelper instead.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) return
            val message = if (index >= 0) {
                if (size < 0) {
                    // The 15 extra characters are exactly the length of "negative size: ", so the
                    // builder holds the message plus the digits of size.
                    val capacity = size.toString().length + 15
                    ThrowHelper.throwIllegalArgument(
                        StringBuilders.appendAndBuild(StringBuilder(capacity), "negative size: ", size)
                    )
                    return
                }
                MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                MessageFormatter.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // Accepts 0..size inclusive, which also allows the position just after the last element:
        // with size 4, index 4 passes and 5 fails.
        @JvmStatic
        fun checkIndexInclusive(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            BoundsErrors.throwOutOfBounds(badIndexMessage(index, size, "index"))
        }

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, holderText: Int) {
            // A range is valid only if 0 <= start <= end <= holderText. The message names the
            // first problem found: start out of bounds, then end out of bounds, then end before
            // start. For example, (2, 1, 5) reports that end index (1) must not be less than start
            // index (2).
            if (start < 0 || end < start || end > holderText) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > holderText) {
                        badIndexMessage(start, holderText, "start index")
                    } else {
                        if (end < 0 || end > holderText) {
                            badIndexMessage(end, holderText, "end index")
                        } else {
                            MessageFormatter.format("end index (%s) must not be less than start index (%s)", end, start)
                        }
                    }
                )
            }
        }

        // Callers call this only after a check has failed. It assumes the index is either negative
        // or past maxSize, so ("end index", 7, 5) gives "end index (7) must not be greater than
        // size (5)".
        @JvmStatic
        fun badIndexMessage(index: Int, maxSize: Int, argument: String): String? {
            if (index < 0) {
                return MessageFormatter.format("%s (%s) must not be negative", argument, index)
            }
            // A negative maxSize is itself an error, so the method throws through ThrowHelper
            // instead of returning a message.
            if (maxSize >= 0) {
                return MessageFormatter.format("%s (%s) must not be greater than size (%s)", argument, index, maxSize)
            }
            val length = maxSize.toString().length
            ThrowHelper.throwIllegalArgument(
                StringBuilders.appendAndBuild(StringBuilder(length + 15), "negative size: ", maxSize)
            )
            return null
        }

        // Uses the same layout as the float pairs, with x high and y low. For example, (1, -1)
        // becomes 0x00000001FFFFFFFF, and the mask keeps y from overwriting x.
        @JvmStatic
        fun packIntPair(x: Int, y: Int): Long {
            return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        // A composable in compiled form. It resolves a theme palette, typography and shapes, keeps
        // one remembered ThemeColors whose color states it updates on every run, picks a selection
        // background with enough contrast, provides six composition locals and composes content
        // inside them.
        @JvmStatic
        fun ProvideContrastAwareContent(
            colors: ThemeColors?,
            typography: ThemeTypography?,
            shapes: ThemeShapes?,
            content: androidx.compose.runtime.internal.a_2,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Every call from here on depends on this restart group. startDefaults and
            // endDefaults, startReplaceGroup and endGroup, and the two rememberedValue slots must
            // run in the same order on every composition, or remembered values get mixed up.
            val restartComposer: ComposerHandle = composer.i(53836214)
            var dirty: Int
            var resolvedColors: ThemeColors?
            if ((changed and 6) == 0) {
                // The colors slot is marked 4 when the composer sees a change and 2 otherwise.
                // When the default bit is set it is always marked 2.
                val colorsDirty: Int
                if ((defaults and 1) == 0) {
                    resolvedColors = colors
                    if (restartComposer.changed(colors)) {
                        colorsDirty = 4
                    } else {
                        colorsDirty = 2
                    }
                } else {
                    resolvedColors = colors
                    colorsDirty = 2
                }
                dirty = colorsDirty or changed
            } else {
                resolvedColors = colors
                dirty = changed
            }
            // Typography and shapes are always given the fixed marks 0x10 and 0x80, whatever their
            // values.
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                // For content, changedInstance decides between 2048 and 1024.
                dirty = dirty or (if (restartComposer.changedInstance(content)) 2048 else 1024)
            }
            var iteration = 0
            val resolvedTypography: ThemeTypography?
            val resolvedShapes: ThemeShapes?
            if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                restartComposer.startDefaults()
                // When the default values are still valid, the typography and shapes passed in are
                // kept.
                if ((changed and 1) != 0 && !restartComposer.defaultsInvalid()) {
                    restartComposer.skipToGroupEnd()
                    resolvedTypography = typography
                    resolvedShapes = shapes
                } else {
                    // Colors come from LOCAL_COLORS only when defaults bit 1 is set; otherwise the
                    // caller's colors stay.
                    if ((defaults and 1) != 0) {
                        resolvedColors = restartComposer.consume(ColorLocals.LOCAL_COLORS) as ThemeColors?
                    }
                    // On this path typography and shapes are read from their composition locals,
                    // not taken from the parameters.
                    resolvedTypography = restartComposer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as ThemeTypography?
                    resolvedShapes = restartComposer.consume(ShapeLocals.LOCAL_SHAPES) as ThemeShapes?
                }
                restartComposer.endDefaults()
                val empty = ComposerConstants.EMPTY
                // The first slot holds the ThemeColors. It is copied from the resolved palette
                // only once, so later runs reuse the same object and only update its values below.
                var remembered = restartComposer.rememberedValue()
                if (remembered === empty) {
                    remembered = ThemeColors.copyOf(resolvedColors, 0L, 0L, 0L, 8191)
                    restartComposer.updateRememberedValue(remembered)
                }
                val themeColors = remembered as ThemeColors
                // copy every color of the resolved palette into the remembered one
                val primary = resolvedColors!!.primaryColor()
                themeColors.primary.value = ColorValue(primary)
                val primaryVariant = resolvedColors.primaryVariant.value as ColorValue
                themeColors.primaryVariant.value = primaryVariant
                val secondary = resolvedColors.secondaryColor()
                themeColors.secondary.value = ColorValue(secondary)
                val secondaryVariant = resolvedColors.secondaryVariant.value as ColorValue
                themeColors.secondaryVariant.value = secondaryVariant
                val background = resolvedColors.backgroundColor()
                themeColors.background.value = ColorValue(background)
                val surface = resolvedColors.surfaceColor()
                themeColors.surface.value = ColorValue(surface)
                val error = resolvedColors.errorColor()
                themeColors.error.value = ColorValue(error)
                val onPrimary = resolvedColors.onPrimary.value as ColorValue
                themeColors.onPrimary.value = onPrimary
                val onSecondary = resolvedColors.onSecondary.value as ColorValue
                themeColors.onSecondary.value = onSecondary
                val onBackground = resolvedColors.onBackground.value as ColorValue
                themeColors.onBackground.value = onBackground
                val onSurface = resolvedColors.onSurfaceColor()
                themeColors.onSurface.value = ColorValue(onSurface)
                val onError = resolvedColors.onError.value as ColorValue
                themeColors.onError.value = onError
                val isLight = resolvedColors.isLightTheme()
                themeColors.isLight.value = isLight
                // Built on every execution, then provided through LOCAL_INDICATION.
                val ripple = RippleFactory.create(0.0f, 7, 0L, false)
                val primaryColor = themeColors.primaryColor()
                val backgroundColor = themeColors.backgroundColor()
                restartComposer.startReplaceGroup(-2060762245)
                val contentColor = ColorLocals.contentColorFor(themeColors, backgroundColor)
                // When contentColorFor returns 16L, the color comes from LOCAL_CONTENT_COLOR
                // instead.
                val textColor = if (contentColor != 16L) {
                    contentColor
                } else {
                    (restartComposer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR) as ColorValue).value
                }
                restartComposer.endGroup(false)
                // Text color at medium alpha is the foreground color used for the contrast checks
                // below.
                val textColorWithAlpha = ColorValue.withAlpha(textColor, ContentAlphaDefaults.mediumAlpha(restartComposer))
                // Uses non-short-circuit or so that all three changed calls run and the composer
                // records every value on each run.
                val colorsChanged = restartComposer.changed(primaryColor) or
                    restartComposer.changed(backgroundColor) or
                    restartComposer.changed(textColorWithAlpha)
                var selection = restartComposer.rememberedValue()
                // The second slot holds the SelectionColors. They are recomputed only when one of
                // the three colors changed or nothing has been remembered yet.
                if (colorsChanged || selection === empty) {
                    val handleColor = themeColors.primaryColor()
                    val contrastAtHigh = ContrastMath.contrastRatio(primaryColor, textColorWithAlpha, backgroundColor, 0.4f)
                    val contrastAtLow = ContrastMath.contrastRatio(primaryColor, textColorWithAlpha, backgroundColor, 0.2f)
                    var alpha = 0.4f
                    // Alpha 0.4 is kept when it already reaches a contrast of 4.5. If even 0.2
                    // falls short, 0.2 is used; otherwise the search below runs.
                    if (!(contrastAtHigh >= 4.5f)) {
                        var minAlpha = 0.2f
                        if (!(contrastAtLow < 4.5f)) {
                            // bisect the selection alpha until the contrast is just above 4.5
                            var candidate = 0.4f
                            // The search treats contrast as falling while alpha rises. The upper
                            // bound starts at 0.4 and the lower at 0.2; a shortfall lowers the
                            // upper bound and a surplus raises the lower bound. For example, 0.4
                            // falls short, so it tries 0.3; if 0.3 is more than 1% above 4.5, it
                            // tries 0.35.
                            while (iteration < 7) {
                                val deviation = ContrastMath.contrastRatio(
                                    primaryColor, textColorWithAlpha, backgroundColor, candidate
                                ) / 4.5f - 1.0f
                                // Stops when the contrast lies between 4.5 and 1% above it.
                                if (0.0f <= deviation && deviation <= 0.01f) {
                                    break
                                }
                                if (deviation < 0.0f) {
                                    alpha = candidate
                                } else {
                                    minAlpha = candidate
                                }
                                candidate = (alpha + minAlpha) / 2.0f
                                iteration++
                            }
                            // After at most 7 steps the last candidate is used, even if it never
                            // came within the 1% band.
                            alpha = candidate
                        } else {
                            alpha = 0.2f
                        }
                    }
                    val selectionBackground = ColorValue.withAlpha(primaryColor, alpha)
                    selection = SelectionColors(handleColor, selectionBackground, null)
                    restartComposer.updateRememberedValue(selection)
                }
                // Six locals are provided: colors, high content alpha, the ripple indication,
                // shapes, selection colors and typography.
                val provided = arrayOfNulls<ProvidedLocal>(6)
                val selectionColors = selection as SelectionColors
                provided[0] = ColorLocals.LOCAL_COLORS.provides(themeColors)
                provided[1] = ContentAlphaLocals.LOCAL_CONTENT_ALPHA.provides(ContentAlphaDefaults.highAlpha(restartComposer))
                provided[2] = IndicationLocals.LOCAL_INDICATION.provides(ripple)
                provided[3] = ShapeLocals.LOCAL_SHAPES.provides(resolvedShapes)
                provided[4] = SelectionColorLocals.LOCAL_SELECTION_COLORS.provides(selectionColors)
                provided[5] = TypographyLocals.LOCAL_TYPOGRAPHY.provides(resolvedTypography)
                // The content is wrapped in a remembered ContentBlock that also receives the
                // resolved typography.
                LocalProviders.provide(
                    provided,
                    ComposableLambdas.remember(
                        496803446,
                        ContentBlock(resolvedTypography, content, 11.toByte()),
                        restartComposer
                    ),
                    restartComposer,
                    56
                )
            } else {
                // On the skipped path the resolved values are the parameters as passed, so the
                // restart scope replays them.
                restartComposer.skipToGroupEnd()
                resolvedTypography = typography
                resolvedShapes = shapes
            }
            // The scope is null when nothing can restart this group.
            val scope: androidx.compose.runtime.h? = restartComposer.endRestartGroup()
            if (scope != null) {
                // On recomposition the function is called again with the resolved colors rather
                // than the original colors argument, along with the same changed and defaults
                // flags.
                scope.d = RestartBlock(
                    resolvedColors, resolvedTypography, resolvedShapes, content, changed, defaults, 2.toByte()
                )
            }
        }

        // Gives the handle's position as packed float bits (x high, y low), or
        // PackedOffset.UNSPECIFIED when there is no drag offset, the text is empty, no handle is
        // active, no layout exists, or the drag strays too far sideways.
        @JvmStatic
        fun computeHandlePosition(
            state: androidx.compose.foundation.text.input.internal.t,
            dragBeginPosition: TextFieldSelectionState,
            textLayoutCoordinates: TextFieldLayoutTracker,
            style: Long,
        ): Long {
            val offset = dragBeginPosition.m()
            // an unspecified offset has both halves set to NaN
            if ((0x7fffffff7fffffffL and offset) == 9205357640488583168L || state.f().b.length == 0) {
                return PackedOffset.UNSPECIFIED
            }
            // textOffset packs two ints. The cursor and selection-start handles use its high half,
            // and the selection-end handle uses its low half.
            val textOffset = state.f().c
            val handle = dragBeginPosition.q.value as Handle?

            val offsetPx = when (handle) {
                null -> return PackedOffset.UNSPECIFIED
                Handle.Cursor, Handle.SelectionStart -> (textOffset shr 32).toInt()
                Handle.SelectionEnd -> (textOffset and 0xFFFFFFFFL).toInt()
            }

            // Without a layout result no position can be measured.
            val textLayout = textLayoutCoordinates.layoutResult()
            if (textLayout == null) {
                return PackedOffset.UNSPECIFIED
            }

            val intOffset = textLayout.multiParagraph
            // Despite its name, lineHeight holds the x value from the high half of the drag
            // offset.
            val lineHeight = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
            val lineIndex = intOffset.j(offsetPx)
            val startX = intOffset.m(lineIndex)
            val endX = intOffset.n(lineIndex)

            // The two bounds read for the line may come in either order, so min and max are taken
            // before clamping.
            val clampedX = lineHeight.coerceIn(Math.min(startX, endX), Math.max(startX, endX))

            // A style of 0 turns this check off. Otherwise the limit is half the int in style's
            // high half: with 40 the limit is 20, so an x of 130 clamped to 100 is 30 away and
            // gives UNSPECIFIED.
            if (!PackedIntPair.areEqual(style, 0L) &&
                Math.abs(lineHeight - clampedX) > (style shr 32).toInt() / 2
            ) {
                return PackedOffset.UNSPECIFIED
            }

            val topY = intOffset.p(lineIndex)
            val bottomY = intOffset.h(lineIndex)
            // The midpoint of the two vertical values, so 10 and 30 give 20.
            val centerY = (bottomY - topY) / 2.0f + topY

            val xBits = java.lang.Float.floatToRawIntBits(clampedX)
            val yBits = java.lang.Float.floatToRawIntBits(centerY)

            // Packed with the same layout as rawBitsPackedVector.
            var result = (yBits.toLong() and 0xFFFFFFFFL) or (xBits.toLong() shl 32)

            // The offset from selection.o.b is added only when innerCoords.d() is true.
            val innerCoords = textLayoutCoordinates.textCoordinates()
            if (innerCoords != null && innerCoords.d()) {
                result = OffsetMath.add(result, androidx.compose.foundation.text.selection.o.b(innerCoords))
            }

            val decorationBox = textLayoutCoordinates.textCoordinates()
            if (decorationBox != null && decorationBox.d()) {
                // The position is converted through w into the decorator's coordinates only when
                // both coordinate objects pass d(); otherwise the value from above is returned
                // unchanged.
                val textLayoutNode = textLayoutCoordinates.decoratorCoordinatesState.value as LayoutCoordinates?
                if (textLayoutNode != null && textLayoutNode.d()) {
                    result = textLayoutNode.w(decorationBox, result)
                }
                return result
            }
            return result
        }

        // Passes the modifier to graphics.f.b with clip true, the given shape, zeros for every
        // other value and the mask 1042431.
        @JvmStatic
        fun clipToShape(style: Modifier, clipToBounds: Shape): Modifier =
            androidx.compose.ui.graphics.f.b(
                style, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, clipToBounds, true, 0L, 0L, 0, 1042431
            )

        // Same as clipToShape but with a null shape and the mask 1044479.
        @JvmStatic
        fun clipRectangular(style: Modifier): Modifier =
            androidx.compose.ui.graphics.f.b(
                style, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 1044479
            )

        // Returns a bitmap of the drawable scaled to the target size. A BitmapDrawable's own
        // bitmap is reused when its config already matches and no scaling is needed; anything else
        // is drawn into a new bitmap.
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: TargetSize?,
            scale: Scale,
            allowInexactSize: Boolean,
        ): Bitmap {
            // A null or HARDWARE config means ARGB_8888, the same rule used for a new bitmap
            // below.
            if (drawable is BitmapDrawable) {
                var requiredConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
                if (config != null) {
                    requiredConfig = Bitmap.Config.ARGB_8888
                    if (config != Bitmap.Config.HARDWARE) {
                        requiredConfig = config
                    }
                }
                val existingBitmap = drawable.bitmap
                if (existingBitmap.config == requiredConfig) {
                    // With allowInexactSize the existing bitmap is returned whatever its size.
                    if (allowInexactSize) {
                        return existingBitmap
                    }
                    // size may be null only together with ORIGINAL. A null size reaching the other
                    // branch throws on !!.
                    val dstWidth: Int = if (size == TargetSize.ORIGINAL) {
                        existingBitmap.width
                    } else {
                        DimensionUtils.toPx(size!!.width, scale)
                    }
                    val dstHeight: Int = if (size == TargetSize.ORIGINAL) {
                        existingBitmap.height
                    } else {
                        DimensionUtils.toPx(size!!.height, scale)
                    }
                    val multiplier =
                        SizeMultipliers.compute(existingBitmap.width, existingBitmap.height, dstWidth, dstHeight, scale)
                    // A multiplier of exactly 1.0 means the bitmap already fits, so it is returned
                    // unchanged.
                    if (multiplier == 1.0) {
                        return existingBitmap
                    }
                }
            }

            // mutate() is called so the bounds changes below do not reach other drawables that
            // share the same state.
            val mutableDrawable = drawable.mutate()

            val intrinsicWidth = (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
            // Drawables without an intrinsic size report 0 or less; such a drawable is rendered at
            // 512 px in that dimension.
            val width = if (intrinsicWidth > 0) {
                intrinsicWidth
            } else {
                512
            }

            val intrinsicHeight = (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
            val height = if (intrinsicHeight > 0) {
                intrinsicHeight
            } else {
                512
            }

            val dstWidth: Int = if (size == TargetSize.ORIGINAL) {
                width
            } else {
                DimensionUtils.toPx(size!!.width, scale)
            }

            val dstHeight: Int = if (size == TargetSize.ORIGINAL) {
                height
            } else {
                DimensionUtils.toPx(size!!.height, scale)
            }

            // The output is the source size times the multiplier, rounded. For example, 200x100
            // with a multiplier of 0.5 gives 100x50.
            val multiplier = SizeMultipliers.compute(width, height, dstWidth, dstHeight, scale)
            val outWidth = Rounding.roundToInt(width * multiplier)
            val outHeight = Rounding.roundToInt(multiplier * height)

            val requiredConfig: Bitmap.Config = if (config == null || config == Bitmap.Config.HARDWARE) {
                Bitmap.Config.ARGB_8888
            } else {
                config
            }
            val bitmap = Bitmap.createBitmap(outWidth, outHeight, requiredConfig)

            // The old bounds are saved because setBounds changes the drawable itself.
            val bounds = mutableDrawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            // The drawable is stretched to the full output, then its bounds are restored so
            // callers see no change after drawing.
            mutableDrawable.setBounds(0, 0, outWidth, outHeight)
            mutableDrawable.draw(Canvas(bitmap))
            mutableDrawable.setBounds(left, top, right, bottom)

            return bitmap
        }

        /** Tells whether an ancestor of the node refers to the same file, by key or by path. */
        @JvmStatic
        fun hasAncestorLoop(node: PathNode): Boolean {
            // Checks every ancestor up to the root, so the cost grows with the depth of the chain.
            var ancestor: PathNode? = node.parent
            while (ancestor != null) {
                val ancestorKey = ancestor.key
                val nodeKey = node.key
                // When both nodes have keys, only the keys are compared. Otherwise
                // Files.isSameFile compares the paths, which touches the file system.
                if (ancestorKey != null && nodeKey != null) {
                    if (ancestorKey == nodeKey) {
                        return true
                    }
                } else {
                    try {
                        if (Files.isSameFile(ancestor.path, node.path)) {
                            return true
                        }
                    } catch (e: IOException) {
                        // files that cannot be compared are not treated as a loop
                    } catch (e: SecurityException) {
                        // files that cannot be compared are not treated as a loop
                    }
                }
                // Moving to the next ancestor happens on every path through the loop, including
                // after an ignored exception.
                ancestor = ancestor.parent
            }
            return false
        }

        // Deletes browsing data through the WebView support boundary and reports the result to
        // callback using the executor built here.
        @JvmStatic
        fun deleteWebStorageData(
            webStorage: WebStorage,
            callback: BrowsingDataCallback,
        ) {
            val executor = InlineExecutor(3.toByte())
            // Throws when the installed WebView lacks the DELETE_BROWSING_DATA feature, before any
            // conversion happens.
            if (!WebFeatureSupport.DELETE_BROWSING_DATA.isSupported()) {
                throw WebFeatureSupport.unsupportedException()
            }
            // The platform WebStorage is converted by the glue factory's converter, cast to the
            // boundary interface and wrapped in WebStorageAdapter.
            val boundaryClass = WebStorageBoundaryInterface::class.java
            val glueFactory = WebViewGlue.factory
            WebStorageAdapter(
                BoundaryCasts.cast(boundaryClass, glueFactory.converter.convertWebStorage(webStorage))
                    as WebStorageBoundaryInterface
            ).deleteBrowsingData(executor, callback)
        }

        /** Sets the square rings around [center] every second layer, then the orientation marks. */
        @JvmStatic
        fun fillBorderPoints(array: BitGrid, center: Int, layerIndex: Int) {
            // Rings are drawn for row 0, 2, 4 and so on up to layerIndex. Row 0 sets only the
            // center cell; each later ring is the square with half-side row.
            var row = 0
            while (row < layerIndex) {
                val outer = center - row
                var col = outer
                val last = center + row
                // Each pass sets the four matching cells on the square's edges, so corners are set
                // more than once.
                while (col <= last) {
                    array.set(col, outer)
                    array.set(col, last)
                    array.set(outer, col)
                    array.set(last, col)
                    col++
                }
                row += 2
            }
            // Three cells near the r = center - layerIndex corner, and three near x = s, are set.
            // With center 5 and layerIndex 4, r is 1 and s is 9.
            val r = center - layerIndex
            array.set(r, r)
            array.set(r + 1, r)
            array.set(r, r + 1)
            val s = center + layerIndex
            array.set(s, r)
            array.set(s, r + 1)
            array.set(s, s - 1)
        }

        // Splits bits into data words of wordSize, adds Reed–Solomon check words up to totalBits /
        // wordSize words in all, and writes them out after leading zero padding.
        @JvmStatic
        fun encodeReedSolomon(bits: BitBuffer, totalBits: Int, wordSize: Int): BitBuffer? {
            // Integer division drops any partial word at the end of the input.
            val dataWords = bits.size / wordSize
            // Only word sizes 4, 6, 8, 10 and 12 have a field; any other size is sent to
            // ThrowHelper.
            val field = when (wordSize) {
                4 -> GaloisField.FIELD_4
                6 -> GaloisField.FIELD_6
                8 -> GaloisField.FIELD_8
                10 -> GaloisField.FIELD_10
                12 -> GaloisField.FIELD_12
                else -> {
                    val string = wordSize.toString()
                    ThrowHelper.throwIllegalArgument("Unsupported word size $string")
                    return null
                }
            }

            val reedSolomonEncoder = ErrorCorrectionEncoder(field)
            val totalWords = totalBits / wordSize
            val words = IntArray(totalWords)

            // Words are read most significant bit first, so bits 1,0,1,1 with wordSize 4 give 11.
            for (bitWordIndex in 0 until bits.size / wordSize) {
                var value = 0
                for (bitIndex in 0 until wordSize) {
                    val bitPosition = bitIndex + bitWordIndex * wordSize
                    if (bits.get(bitPosition)) {
                        value = value or (1 shl (wordSize - bitIndex - 1))
                    }
                }
                words[bitWordIndex] = value
            }

            // Fills the words after the data words with totalWords - dataWords check words.
            reedSolomonEncoder.encode(totalWords - dataWords, words)

            // Leading zero bits make the output exactly totalBits long. With totalBits 26 and
            // wordSize 6 there are 4 words and 2 padding bits, for 26 bits in all.
            val padding = totalBits % wordSize
            val result = BitBuffer()
            result.appendBits(0, padding)

            for (wordIndex in 0 until totalWords) {
                result.appendBits(words[wordIndex], wordSize)
            }

            return result
        }

        // Finds the line of an offset, clamping it to the first and last lines. At a line
        // boundary, preferLineBreak picks the line that ends there rather than the one that starts
        // there.
        @JvmStatic
        fun lineForOffsetAdjusted(layout: Layout, offset: Int, preferLineBreak: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            val line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (preferLineBreak) {
                        return line - 1
                    }
                } else if (!preferLineBreak) {
                    // When the offset equals the line end and preferLineBreak is false, the next
                    // line is chosen.
                    return line + 1
                }
            }
            return line
        }

        // On API 34 and later the typed Bundle getter is used. Older versions read the value
        // untyped and return null when it is not a clazz instance, instead of failing later on a
        // cast.
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String?, clazz: Class<*>): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleCompat34.getParcelable(bundle, key, clazz)
            }
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (clazz.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        // Before API 34, clazz is not used, and the list is returned without checking element
        // types.
        @JvmStatic
        fun getParcelableArrayListCompat(bundle: Bundle, key: String?, clazz: Class<*>?): ArrayList<*>? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleCompat34.getParcelableArrayList(bundle, key, clazz)
            }
            return bundle.getParcelableArrayList<Parcelable>(key)
        }

        // Prefers the activity's own parentActivityIntent and falls back to reading the parent
        // name from the manifest.
        @JvmStatic
        fun resolveParentIntent(activity: ActivityHandle): Intent? {
            activity.parentActivityIntent?.let { return it }

            // A missing entry for the activity itself is an argument error, so it is rethrown as
            // IllegalArgumentException.
            val parentActivityName = try {
                readParentActivityName(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }
            if (parentActivityName == null) {
                return null
            }

            // If the parent declares no parent of its own, the intent comes from
            // Intent.makeMainActivity; otherwise it is a plain intent aimed at the parent
            // component.
            val parentComponent = ComponentName(activity, parentActivityName)
            try {
                if (readParentActivityName(activity, parentComponent) == null) {
                    return Intent.makeMainActivity(parentComponent)
                }
                return Intent().setComponent(parentComponent)
            } catch (e: PackageManager.NameNotFoundException) {
                // A parent name that does not resolve is logged and gives null instead of an
                // exception.
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest")
                return null
            }
        }

        // Same rules as resolveParentIntent, but the parent is placed in componentName's package,
        // and NameNotFoundException reaches the caller.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun buildParentIntent(context: Context, componentName: ComponentName): Intent? {
            val parentClassName = readParentActivityName(context, componentName) ?: return null

            val parentComponent = ComponentName(componentName.packageName, parentClassName)
            if (readParentActivityName(context, parentComponent) == null) {
                return Intent.makeMainActivity(parentComponent)
            }
            return Intent().setComponent(parentComponent)
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun readParentActivityName(
            context: Context,
            componentName: ComponentName,
        ): String? {
            // The flags passed to getActivityInfo differ below and from API 29.
            val activityInfo = context.packageManager.getActivityInfo(
                componentName,
                if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
            )
            // The parentActivityName attribute takes priority over the meta-data entry.
            val metaDataParentName = activityInfo.parentActivityName
            if (metaDataParentName != null) {
                return metaDataParentName
            }

            val metaData = activityInfo.metaData
            if (metaData == null) {
                return null
            }

            val fromMetaData = metaData.getString("android.support.PARENT_ACTIVITY")
                ?: return null

            // A name starting with '.' is relative to the package, so ".Main" becomes the
            // context's package name followed by ".Main".
            return if (fromMetaData[0] == '.') {
                context.packageName + fromMetaData
            } else {
                fromMetaData
            }
        }

        // Returns the property names an accessor name can map to, built with
        // propertyNameFromAccessor.
        @JvmStatic
        fun propertyNamesOf(name: Identifier): List<*> {
            val text = name.asString()
            if (!text.startsWith("get", false) && !text.startsWith("", false)) {
                if (text.startsWith("set", false)) {
                    return NullFilteringLists.listOfNonNull(
                        arrayOf<Identifier?>(
                            propertyNameFromAccessor(name, "set", null, 4),
                            propertyNameFromAccessor(name, "set", "", 4)
                        )
                    )
                }
                return SingletonLists.of(name)
            }
            // Flags 12 sets bits 4 and 8, so the prefix is removed and no prefix is added. If that
            // gives null, a second try uses flags 8, and the list holds whatever non-null name is
            // found.
            val getterName = propertyNameFromAccessor(name, "get", null, 12)
            return OptionalLists.of(getterName ?: propertyNameFromAccessor(name, "", null, 8))
        }

        // Before API 34 only an instance of VideoPlayerArgs is returned; any other stored value
        // gives null.
        @JvmStatic
        fun getSerializableCompat(bundle: Bundle, key: String?): Serializable? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleCompat34.getSerializable(bundle, key)
            }
            val expectedClass = VideoPlayerArgs::class.java
            val serializable = bundle.getSerializable(key)
            if (expectedClass.isInstance(serializable)) {
                return serializable
            }
            return null
        }

        // Returns the BasicFileAttributes file key for path, which keeps the given link options,
        // or null when reading fails.
        @JvmStatic
        fun readFileKey(path: Path, options: Array<LinkOption>): Any? {
            try {
                val attributesClass = BasicFileAttributes::class.java
                val optionsCopy = Arrays.copyOf(options, options.size)
                val attributes = Files.readAttributes(path, attributesClass, *Arrays.copyOf(optionsCopy, optionsCopy.size))
                // fileKey() itself returns null where the file system provides no key.
                return attributes.fileKey()
            } catch (e: Throwable) {
                // any failure means the file has no usable key
                return null
            }
        }

        // When fontProvider.a gives no font family for type, the style is returned as is.
        @JvmStatic
        fun applyTypographyFont(
            style: androidx.compose.ui.text.v,
            type: TypographyType,
            fontProvider: FontProvider,
        ): androidx.compose.ui.text.v {
            // Otherwise the style and that font family are passed to v.a with the mask 16777183.
            val fontFamily = fontProvider.a(type) ?: return style
            return androidx.compose.ui.text.v.a(
                style, 0L, 0L, null, null, fontFamily, 0L, 0, 0, 0L, null, null, 16777183
            )
        }

        // Every holder made here uses the same StatePolicies.STRUCTURAL policy object.
        @JvmStatic
        fun newStateHolder(value: Any?): StateHolder {
            val policy = StatePolicies.STRUCTURAL
            return StateHolder(value, policy)
        }

        // The same as withKeyedCallback, but wraps the function in a CallbackElement that has no
        // key.
        @JvmStatic
        fun withCallback(modifier: Modifier, function: Function1<*, *>): Modifier {
            return modifier.then(CallbackElement(function))
        }

        /**
         * Derives a property name from an accessor name that starts with [prefix].
         * Bit 4 of [flags] removes the prefix, bit 8 drops [addPrefix].
         */
        @JvmStatic
        fun propertyNameFromAccessor(name: Identifier, prefix: String, addPrefix: String?, flags: Int): Identifier? {
            // removePrefix comes from flag bit 4, and bit 8 clears addPrefix.
            val removePrefix = (flags and 4) != 0
            var prefixToAdd = addPrefix
            if ((flags and 8) != 0) {
                prefixToAdd = null
            }
            // Special names never produce a property name.
            if (!name.isSpecial) {
                val identifier = name.identifier()
                // The identifier must start with prefix and be longer than it.
                if (identifier.startsWith(prefix, false) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    // '{' comes right after 'z', so this rejects a lowercase ASCII letter right
                    // after the prefix. "getter" is refused, while "get_x" or "getName" pass.
                    if ('a' > next || next >= '{') {
                        if (prefixToAdd != null) {
                            // With an added prefix, the text from StringsKt.Y is appended to it
                            // unchanged, skipping the lowercasing below.
                            return Identifier.of(prefixToAdd + StringsKt.Y(prefix, identifier))
                        }
                        // With neither a prefix to add nor prefix removal, the original name is
                        // returned.
                        if (!removePrefix) {
                            return name
                        }
                        var propertyName = StringsKt.Y(prefix, identifier)
                        // Two leading capitals start the run logic. "URLValue" finds its first
                        // non-capital at index 4, so the first 3 characters are lowercased, giving
                        // "urlValue". An all-capital "URL" becomes "url".
                        if (propertyName.length != 0 && AsciiChars.isUpperAt(0, propertyName)) {
                            if (propertyName.length != 1 && AsciiChars.isUpperAt(1, propertyName)) {
                                // lowercase the leading run of capitals except the start of the next word
                                val iterator: Iterator<*> = IntRange(0, propertyName.length - 1).iterator()
                                var found: Any?
                                do {
                                    if (!(iterator as RangeIterator).hasMore) {
                                        found = null
                                        break
                                    }
                                    found = (iterator as BoxedIntIterator).next()
                                } while (AsciiChars.isUpperAt((found as Number).toInt(), propertyName))
                                val firstLower = found as Int?
                                if (firstLower != null) {
                                    val end = firstLower - 1
                                    propertyName = AsciiChars.toLowerAscii(propertyName.substring(0, end)) +
                                        propertyName.substring(end)
                                } else {
                                    propertyName = AsciiChars.toLowerAscii(propertyName)
                                }
                            } else if (propertyName.length != 0) {
                                val first = propertyName[0]
                                // '[' comes right after 'Z', so only an ASCII capital is
                                // lowercased: "Name" becomes "name".
                                if ('A' <= first && first < '[') {
                                    propertyName = Character.toLowerCase(first).toString() + propertyName.substring(1)
                                }
                            }
                        }
                        // Text that is not a valid identifier gives null.
                        if (Identifier.isValid(propertyName)) {
                            return Identifier.of(propertyName)
                        }
                    }
                }
            }
            return null
        }

        // Remembers one holder per composition slot, created on first use. The value is written
        // into it on every call, so it always holds the latest argument.
        @JvmStatic
        fun rememberMutableState(value: Any?, composer: Composer): MutableState<Any?> {
            var remembered = composer.rememberedValue()
            if (remembered === ComposerConstants.EMPTY) {
                remembered = newStateHolder(value)
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as MutableState<Any?>
            state.value = value
            return state
        }
    }
}
