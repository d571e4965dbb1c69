/*
 * Blends two LayerState snapshots into an output LayerState, one property at a time, for the
 * properties a caller asks to animate. A 61-entry category table is folded at load time into
 * per-category masks. Indices below 50 become bits of a Long that lines up with setBits, and
 * indices 50 to 60 become bits of an Int that lines up with flags2. interpolateLayerState narrows
 * the request to properties present on either side, reconciles color bits against brush bits, then
 * walks the category groups. Numbers go through lerp or lerpSkippingNaN, brushes, shapes and
 * shadows through the nullable helpers, and other objects switch between start and end at the
 * halfway point.
 */
package unnamed

import androidx.compose.foundation.style.StyleAnimations
import androidx.compose.ui.graphics.Interpolatable
import androidx.compose.ui.graphics.Shape

/**
 * Category flags for each [LayerState] property index.
 */
val propertyFlags = IntArray(61).apply {
    // Each entry is a set of category bits, or-ed into a zeroed array so one index can sit in
    // several groups. Index 8 gets 3, putting it in both the 1 and 2 groups, and 0x30 puts an
    // index in both the 0x20 and 0x10 groups. Entries 0 to 49 are read by toLongMask and entries
    // 50 to 60 by toHighFlagBits, so moving a property across 50 changes which word carries its
    // bit.
    this[2] = this[2] or 1
    this[3] = this[3] or 1
    this[0] = this[0] or 1
    this[1] = this[1] or 1
    this[6] = this[6] or 8
    this[7] = this[7] or 8
    this[4] = this[4] or 8
    this[5] = this[5] or 8
    this[8] = this[8] or 3
    this[35] = this[35] or 2
    this[50] = this[50] or 2
    this[9] = this[9] or 8
    this[10] = this[10] or 8
    this[11] = this[11] or 8
    this[12] = this[12] or 8
    this[13] = this[13] or 8
    this[14] = this[14] or 8
    this[15] = this[15] or 8
    this[16] = this[16] or 8
    this[17] = this[17] or 8
    this[18] = this[18] or 8
    this[19] = this[19] or 8
    this[20] = this[20] or 8
    this[21] = this[21] or 4
    this[22] = this[22] or 4
    this[23] = this[23] or 4
    this[24] = this[24] or 4
    this[25] = this[25] or 4
    this[29] = this[29] or 4
    this[30] = this[30] or 4
    this[26] = this[26] or 4
    this[27] = this[27] or 4
    this[28] = this[28] or 4
    this[32] = this[32] or 4
    this[34] = this[34] or 2
    this[51] = this[51] or 2
    this[36] = this[36] or 2
    this[52] = this[52] or 2
    this[31] = this[31] or 4
    this[53] = this[53] or 2
    this[54] = this[54] or 4
    this[55] = this[55] or 2
    this[56] = this[56] or 2
    this[37] = this[37] or 0x20
    this[57] = this[57] or 0x20
    this[58] = this[58] or 0x30
    this[59] = this[59] or 0x30
    this[60] = this[60] or 0x30
    this[46] = this[46] or 0x30
    this[47] = this[47] or 0x30
    this[48] = this[48] or 0x30
    this[43] = this[43] or 0x30
    this[49] = this[49] or 0x30
    this[39] = this[39] or 0x30
    this[40] = this[40] or 0x30
    this[41] = this[41] or 0x30
    this[42] = this[42] or 0x30
    this[44] = this[44] or 0x30
    this[45] = this[45] or 0x30
    this[38] = this[38] or 0x30
}

/**
 * Sets bit i when entry i, for i below 50, shares any bit with flags; flags 1 matches indices 0,
 * 1, 2, 3 and 8, giving 0x10F. Bit positions equal property indices, which is why
 * interpolateLayerState tests bit 4 (0x10) and passes 4 to animations.e for the same field.
 */
fun toLongMask(flags: Int): Long {
    var result = 0L
    for (index in 0 until 50) {
        if (propertyFlags[index] and flags != 0) {
            result = result or (1L shl index)
        }
    }
    return result
}

/**
 * Same fold for entries 50 to 60, shifted so index 50 lands on bit 0; flags 2 matches indices 50
 * to 53, 55 and 56, giving 0x6F, and flags 4 matches only index 54, giving 0x10.
 */
fun toHighFlagBits(flags: Int): Int {
    var result = 0
    for (bit in 50 until 61) {
        if (propertyFlags[bit] and flags != 0) {
            result = result or (1 shl (bit - 50))
        }
    }
    return result
}

/**
 * Top-level values initialise in declaration order, so these masks need propertyFlags declared
 * above them. From the table: transformFloatMask covers bits 4 to 7 and 9 to 20, clipMask bits 8
 * and 34 to 36, cameraMask bits 21 to 32, shadowMask bits 37 to 49 and ambientMask bits 38 to 49.
 */
val primaryFloatMask = toLongMask(1)
val transformFloatMask = toLongMask(8)
val clipMask = toLongMask(2)
val cameraMask = toLongMask(4)
val shadowMask = toLongMask(32)
val ambientMask = toLongMask(16)
/**
 * Int counterparts for indices 50 to 60; flagSixteen is 0x700 (indices 58 to 60) and flagThirtyTwo
 * is 0x780, since indices 57 to 60 all carry 0x20.
 */
val flagOne = toHighFlagBits(1)
val flagEight = toHighFlagBits(8)
val flagTwo = toHighFlagBits(2)
val flagFour = toHighFlagBits(4)
val flagThirtyTwo = toHighFlagBits(32)
val flagSixteen = toHighFlagBits(16)

val defaultState: LayerState = LayerState()

/**
 * Reverse lookup: returns the category values whose Int mask overlaps flags, so flags 0x100 (index
 * 58) yields 32 | 16 = 48.
 */
fun highFlagsToIntFlags(flags: Int): Int {
    var result = 0
    if ((flags and flagOne) != 0) result = 1
    if ((flags and flagEight) != 0) result = result or 8
    if ((flags and flagTwo) != 0) result = result or 2
    if ((flags and flagFour) != 0) result = result or 4
    if ((flags and flagThirtyTwo) != 0) result = result or 32
    if ((flags and flagSixteen) != 0) result = result or 16
    return result
}

/**
 * Long counterpart: mask 0x100 (index 8) hits both primaryFloatMask and clipMask and yields 1 | 2
 * = 3. Assigning 1 on the first test equals or-ing because result is still 0 there.
 */
fun toIntFlags(mask: Long): Int {
    var result = 0
    if ((mask and primaryFloatMask) != 0L) result = 1
    if ((mask and transformFloatMask) != 0L) result = result or 8
    if ((mask and clipMask) != 0L) result = result or 2
    if ((mask and cameraMask) != 0L) result = result or 4
    if ((mask and shadowMask) != 0L) result = result or 32
    if ((mask and ambientMask) != 0L) result = result or 16
    return result
}

// Adds the brush bit for each color bit set in mask.
fun addFlagsFromLong(flags: Int, mask: Long): Int {
    var result = flags
    // The outer test on bits 34 to 37 skips all four checks when no color bit is set. Bit 35 gives
    // 1, bit 34 gives 2, bit 36 gives 4 and bit 37 gives 128, the tint, outline, border and
    // background pairs.
    if ((mask and 0x3c00000000L) != 0L) {
        if ((mask and 0x800000000L) != 0L) result = result or 1
        if ((mask and 0x2000000000L) != 0L) result = result or 128
        if ((mask and 0x400000000L) != 0L) result = result or 2
        if ((mask and 0x1000000000L) != 0L) result = result or 4
    }
    return result
}

// Adds the color bit for each brush bit set in flags.
fun addLongFromFlags(flags: Int, mask: Long): Long {
    var result = mask
    // 0x87 is 1 | 2 | 4 | 128; each brush bit maps to the same color bit addFlagsFromLong reads,
    // so the two functions are inverses over these four pairs.
    if (flags and 0x87 != 0) {
        if (flags and 1 != 0) result = result or 0x800000000L
        if (flags and 128 != 0) result = result or 0x2000000000L
        if (flags and 2 != 0) result = result or 0x400000000L
        if (flags and 4 != 0) result = result or 0x1000000000L
    }
    return result
}

// A NaN start takes the stop value; a NaN stop keeps the start value.
private fun lerpSkippingNaN(start: Float, stop: Float, fraction: Float): Float {
    // Example: fraction 0.25, start 0, stop 8 gives 2. When both ends are NaN the first branch
    // returns stop, which is NaN.
    val interpolated = fraction * stop + (1f - fraction) * start
    return if (start.isNaN()) {
        stop
    } else if (!stop.isNaN()) {
        interpolated
    } else {
        start
    }
}

/**
 * A side with no brush is replaced by a DefaultShapeBrush built from that side's color, so a brush
 * can blend to or from a plain color. Returns null only when both brushes are null.
 */
fun interpolateNullableBrush(
    startBrush: Brush?,
    startColor: Long,
    endBrush: Brush?,
    endColor: Long,
    value: Float,
): Brush? {
    if (startBrush == null && endBrush == null) {
        return null
    }
    val start = startBrush
        ?: DefaultShapeBrush(
            startColor
        )
    val end = endBrush
        ?: DefaultShapeBrush(
            endColor
        )
    // Equal endpoints skip b and switch at 0.5. Otherwise start, if Interpolatable, gets b(value,
    // end); if that is unavailable or null, end gets b(1f - value, start) with the fraction
    // mirrored since end is now the receiver; failing both, value below 0.5 keeps start.
    val interpolated = if (start == end) {
        if (value < 0.5f) start else end
    } else {
        (start as? Interpolatable)?.b(value, end)
            ?: (end as? Interpolatable)?.b(1f - value, start)
            ?: if (value < 0.5f) start else end
    }
    // A b result that is not a Brush falls back to the halfway switch; value exactly 0.5 picks
    // end.
    return interpolated as? Brush
        ?: run {
            if (value < 0.5) start else end
        }
}

/**
 * Copies every field but color, so a shadow present on only one side can fade from or to
 * transparent.
 */
private fun ShadowValue.withColor(color: Long): ShadowValue =
    ShadowValue(radius, color, spread, offset, alpha, blendMode)

/**
 * Inputs may be a ShadowValue, an array of them or null. A missing side becomes a transparent copy
 * of the other, so a shadow fades rather than jumps; non-null inputs that are neither arrays nor
 * ShadowValue give null.
 */
fun interpolateObjects(value: Float, start: Any?, end: Any?): Any? {
    if (start == null && end == null) return null

    val isArrayA = start is Array<*>
    val isArrayB = end is Array<*>
    if (!isArrayA && !isArrayB) {
        val first = start as? ShadowValue
        val second = end as? ShadowValue
        if (first == null && second == null) return null

        if (first == null) {
            return ShadowInterpolator.interpolate(second!!.withColor(ColorConstants.Transparent), second, value)
        }
        if (second == null) {
            return ShadowInterpolator.interpolate(first, first.withColor(ColorConstants.Transparent), value)
        }

        return ShadowInterpolator.interpolate(first, second, value)
    }

    // A single value or null is wrapped in a one-element array so both sides pair by index.
    val first = if (isArrayA) start as Array<ShadowValue?> else arrayOf<ShadowValue?>(start as ShadowValue?)
    val second = if (isArrayB) end as Array<ShadowValue?> else arrayOf<ShadowValue?>(end as ShadowValue?)
    // Pairs run to the longer array and getOrNull yields null past the shorter. Example: start [a,
    // b], end c gives [a to c, b to transparent b]; slots null on both sides stay null.
    val size = maxOf(first.size, second.size)
    val result = arrayOfNulls<ShadowValue?>(size)
    for (i in 0 until size) {
        val firstValue = first.getOrNull(i)
        val secondValue = second.getOrNull(i)
        if (firstValue == null && secondValue == null) continue
        result[i] = if (firstValue == null) {
            ShadowInterpolator.interpolate(secondValue!!.withColor(ColorConstants.Transparent), secondValue, value)
        } else {
            ShadowInterpolator.interpolate(firstValue, secondValue ?: firstValue.withColor(ColorConstants.Transparent), value)
        }
    }
    return result
}

/**
 * Writes into output only properties that are both requested and set on at least one side; every
 * other output field is left as it was. Bit k of the Int flags stands for property index 50 + k,
 * the index passed to animations.e.
 */
fun interpolateLayerState(
    start: LayerState,
    end: LayerState,
    animations: StyleAnimations,
    flags: Long,
    hasClip: Int,
    output: LayerState,
) {
    // Color and brush bits are cross-filled, so asking for either half of a pair such as tint
    // color (bit 35) or tint brush (1) requests both. intFlags then keeps only bits in
    // start.flags2 or end.flags2, and animatingFlags only bits in either setBits.
    var animatingFlags = addLongFromFlags(hasClip, flags)
    var intFlags = addFlagsFromLong(hasClip, flags) and (start.flags2 or end.flags2)
    animatingFlags = (start.setBits or end.setBits) and animatingFlags

    // A pair whose brush bit survived drops its color bit, so it is blended once, as a brush.
    // Example: flags 0x800000000 with start.flags2 holding 1 gives intFlags 1; the tint color bit
    // is cleared and tint goes through interpolateNullableBrush instead of ColorLerp.
    if ((intFlags and 0x87) != 0) {
        if ((intFlags and 1) != 0) {
            animatingFlags = animatingFlags and 0x800000000L.inv()
        }
        if ((intFlags and 128) != 0) {
            animatingFlags = animatingFlags and 0x2000000000L.inv()
        }
        if ((intFlags and 2) != 0) {
            animatingFlags = animatingFlags and 0x400000000L.inv()
        }
        if ((intFlags and 4) != 0) {
            animatingFlags = animatingFlags and 0x1000000000L.inv()
        }
    }

    if (animatingFlags == 0L && intFlags == 0) {
        return
    }

    // This group uses lerpSkippingNaN, so a NaN side counts as unset and the other side is taken
    // whole. The argument to animations.e is the bit's position, 0x10 being bit 4.
    if (transformFloatMask and animatingFlags != 0L) {
        if (animatingFlags and 0x10L != 0L) {
            output.translationX = lerpSkippingNaN(start.translationX, end.translationX, animations.e(4))
            output.setBits = output.setBits or 0x10L
        }
        if (animatingFlags and 0x20L != 0L) {
            output.translationY = lerpSkippingNaN(start.translationY, end.translationY, animations.e(5))
            output.setBits = output.setBits or 0x20L
        }
        if (animatingFlags and 0x40L != 0L) {
            output.translationZ = lerpSkippingNaN(start.translationZ, end.translationZ, animations.e(6))
            output.setBits = output.setBits or 0x40L
        }
        if (animatingFlags and 0x80L != 0L) {
            output.rotationX = lerpSkippingNaN(start.rotationX, end.rotationX, animations.e(7))
            output.setBits = output.setBits or 0x80L
        }
        if (animatingFlags and 0x2000L != 0L) {
            output.shadowElevation = lerpSkippingNaN(start.shadowElevation, end.shadowElevation, animations.e(13))
            output.setBits = output.setBits or 0x2000L
        }
        if (animatingFlags and 0x4000L != 0L) {
            output.cameraDistance = lerpSkippingNaN(start.cameraDistance, end.cameraDistance, animations.e(14))
            output.setBits = output.setBits or 0x4000L
        }
        if (animatingFlags and 0x8000L != 0L) {
            output.ambientShadowAlpha = lerpSkippingNaN(start.ambientShadowAlpha, end.ambientShadowAlpha, animations.e(15))
            output.setBits = output.setBits or 0x8000L
        }
        if (animatingFlags and 0x10000L != 0L) {
            output.spotShadowAlpha = lerpSkippingNaN(start.spotShadowAlpha, end.spotShadowAlpha, animations.e(16))
            output.setBits = output.setBits or 0x10000L
        }
        // pivotX and pivotXAlt are exclusive on output: writing one clears the other's setBits bit
        // and stores NaN in it. When both animate, the Alt branch runs later and wins, leaving
        // pivotX NaN; the Y pair behaves the same.
        if (animatingFlags and 0x200L != 0L) {
            output.pivotX = lerpSkippingNaN(start.pivotX, end.pivotX, animations.e(9))
            output.setBits = (output.setBits or 0x200L) and 0x800L.inv()
            output.pivotXAlt = Float.NaN
        }
        if (animatingFlags and 0x400L != 0L) {
            output.pivotY = lerpSkippingNaN(start.pivotY, end.pivotY, animations.e(10))
            output.setBits = (output.setBits or 0x400L) and 0x1000L.inv()
            output.pivotYAlt = Float.NaN
        }
        if (animatingFlags and 0x800L != 0L) {
            output.pivotXAlt = lerpSkippingNaN(start.pivotXAlt, end.pivotXAlt, animations.e(11))
            output.setBits = output.setBits and 0x200L.inv() or 0x800L
            output.pivotX = Float.NaN
        }
        if (animatingFlags and 0x1000L != 0L) {
            output.pivotYAlt = lerpSkippingNaN(start.pivotYAlt, end.pivotYAlt, animations.e(12))
            output.setBits = output.setBits and 0x400L.inv() or 0x1000L
            output.pivotY = Float.NaN
        }
        if (animatingFlags and 0x20000L != 0L) {
            output.clipLeft = lerpSkippingNaN(start.clipLeft, end.clipLeft, animations.e(17))
            output.setBits = output.setBits or 0x20000L
        }
        if (animatingFlags and 0x80000L != 0L) {
            output.clipRight = lerpSkippingNaN(start.clipRight, end.clipRight, animations.e(19))
            output.setBits = output.setBits or 0x80000L
        }
        if (animatingFlags and 0x40000L != 0L) {
            output.clipBottom = lerpSkippingNaN(start.clipBottom, end.clipBottom, animations.e(18))
            output.setBits = output.setBits or 0x40000L
        }
        if (animatingFlags and 0x100000L != 0L) {
            output.clipTop = lerpSkippingNaN(start.clipTop, end.clipTop, animations.e(20))
            output.setBits = output.setBits or 0x100000L
        }
    }

    // Plain lerp, no NaN handling. Bit 8 is also in primaryFloatMask but is written in the next
    // group.
    if (primaryFloatMask and animatingFlags != 0L) {
        if (animatingFlags and 0x1L != 0L) {
            output.alpha = lerp(start.alpha, end.alpha, animations.e(0))
            output.setBits = output.setBits or 0x1L
        }
        if (animatingFlags and 0x2L != 0L) {
            output.scaleX = lerp(start.scaleX, end.scaleX, animations.e(1))
            output.setBits = output.setBits or 0x2L
        }
        if (animatingFlags and 0x4L != 0L) {
            output.scaleY = lerp(start.scaleY, end.scaleY, animations.e(2))
            output.setBits = output.setBits or 0x4L
        }
        if (animatingFlags and 0x8L != 0L) {
            output.rotationZ = lerp(start.rotationZ, end.rotationZ, animations.e(3))
            output.setBits = output.setBits or 0x8L
        }
    }

    if (clipMask and animatingFlags != 0L) {
        if (animatingFlags and 0x100L != 0L) {
            output.rotationY = lerp(start.rotationY, end.rotationY, animations.e(8))
            output.setBits = output.setBits or 0x100L
        }
        // Writing a color clears the matching flags2 brush bit and nulls the brush, so output ends
        // with the color and no brush for that pair.
        if (animatingFlags and 0x800000000L != 0L) {
            output.tintColor = ColorLerp.lerp(start.tintColor, end.tintColor, animations.e(50))
            output.setBits = output.setBits or 0x800000000L
            output.flags2 = output.flags2 and 1.inv()
            output.tintBrush = null
        }
        if (animatingFlags and 0x400000000L != 0L) {
            output.outlineColor = ColorLerp.lerp(start.outlineColor, end.outlineColor, animations.e(51))
            output.setBits = output.setBits or 0x400000000L
            output.flags2 = output.flags2 and 2.inv()
            output.outlineBrush = null
        }
        if (animatingFlags and 0x1000000000L != 0L) {
            output.borderColor = ColorLerp.lerp(start.borderColor, end.borderColor, animations.e(52))
            output.setBits = output.setBits or 0x1000000000L
            output.flags2 = output.flags2 and 4.inv()
            output.borderBrush = null
        }
    }

    // flagTwo is 0x6F, so this runs for brush bits 1, 2 and 4 and object bits 8, 32 and 64.
    if (flagTwo and intFlags != 0) {
        if (intFlags and 1 != 0) {
            output.tintBrush = interpolateNullableBrush(start.tintBrush, start.tintColor, end.tintBrush, end.tintColor, animations.e(50))
        }
        if (intFlags and 2 != 0) {
            output.outlineBrush = interpolateNullableBrush(start.outlineBrush, start.outlineColor, end.outlineBrush, end.outlineColor, animations.e(51))
        }
        if (intFlags and 4 != 0) {
            output.borderBrush = interpolateNullableBrush(start.borderBrush, start.borderColor, end.borderBrush, end.borderColor, animations.e(52))
        }
        // The flags2 bit tracks whether interpolateObjects returned non-null.
        if (intFlags and 64 != 0) {
            val value = interpolateObjects(animations.e(56), start.colorFilter, end.colorFilter)
            output.flags2 = if (value != null) {
                output.flags2 or 64
            } else {
                output.flags2 and 64.inv()
            }
            output.colorFilter = value
        }
        if (intFlags and 32 != 0) {
            val value = interpolateObjects(animations.e(55), start.renderEffect, end.renderEffect)
            output.flags2 = if (value != null) {
                output.flags2 or 32
            } else {
                output.flags2 and 32.inv()
            }
            output.renderEffect = value
        }
        if (intFlags and 8 != 0) {
            val value = animations.e(53)
            val first = start.shape
            val second = end.shape
            // Fractions of exactly 0 or 1 return the endpoint shape without calling b; other
            // fractions use the same fallback chain as interpolateNullableBrush, with no color
            // substitute.
            val result = if (value == 0f) {
                first
            } else if (value == 1f) {
                second
            } else {
                val interpolated = if (first == second) {
                    if (value < 0.5f) first else second
                } else {
                    (first as? Interpolatable)?.b(value, second)
                        ?: (second as? Interpolatable)?.b(1f - value, first)
                        ?: if (value < 0.5f) first else second
                }
                interpolated as? Shape ?: if (value < 0.5) first else second
            }
            output.flags2 = output.flags2 or 8
            output.shape = result
        }
    }

    if (cameraMask and animatingFlags != 0L) {
        if (animatingFlags and 0x200000L != 0L) {
            output.colorRed = lerp(start.colorRed, end.colorRed, animations.e(21))
            output.setBits = output.setBits or 0x200000L
        }
        if (animatingFlags and 0x400000L != 0L) {
            output.colorGreen = lerp(start.colorGreen, end.colorGreen, animations.e(22))
            output.setBits = output.setBits or 0x400000L
        }
        if (animatingFlags and 0x800000L != 0L) {
            output.colorBlue = lerp(start.colorBlue, end.colorBlue, animations.e(23))
            output.setBits = output.setBits or 0x800000L
        }
        if (animatingFlags and 0x1000000L != 0L) {
            output.colorAlpha = lerp(start.colorAlpha, end.colorAlpha, animations.e(24))
            output.setBits = output.setBits or 0x1000000L
        }
        if (animatingFlags and 0x2000000L != 0L) {
            output.tintRed = lerp(start.tintRed, end.tintRed, animations.e(25))
            output.setBits = output.setBits or 0x2000000L
        }
        if (animatingFlags and 0x4000000L != 0L) {
            output.tintGreen = lerp(start.tintGreen, end.tintGreen, animations.e(26))
            output.setBits = output.setBits or 0x4000000L
        }
        if (animatingFlags and 0x8000000L != 0L) {
            output.tintBlue = lerp(start.tintBlue, end.tintBlue, animations.e(27))
            output.setBits = output.setBits or 0x8000000L
        }
        if (animatingFlags and 0x10000000L != 0L) {
            output.tintAlpha = lerp(start.tintAlpha, end.tintAlpha, animations.e(28))
            output.setBits = output.setBits or 0x10000000L
        }
        if (animatingFlags and 0x20000000L != 0L) {
            output.shadowRed = lerp(start.shadowRed, end.shadowRed, animations.e(29))
            output.setBits = output.setBits or 0x20000000L
        }
        if (animatingFlags and 0x40000000L != 0L) {
            output.shadowGreen = lerp(start.shadowGreen, end.shadowGreen, animations.e(30))
            output.setBits = output.setBits or 0x40000000L
        }
        if (animatingFlags and 0x100000000L != 0L) {
            output.shadowAlpha = lerp(start.shadowAlpha, end.shadowAlpha, animations.e(32))
            output.setBits = output.setBits or 0x100000000L
        }
        // clip is switched whole: e(31) below 0.5 takes start.clip, otherwise end.clip.
        if (animatingFlags and 0x80000000L != 0L) {
            val value = animations.e(31)
            val result = if (value < 0.5f) start else end
            output.clip = result.clip
            output.setBits = output.setBits or 0x80000000L
        }
    }

    // flagFour is 0x10, the same bit as the second test, so this runs only for brush bit 16 (index
    // 54).
    if (flagFour and intFlags != 0 && intFlags and 16 != 0) {
        val value = animations.e(54)
        val first = start.brush
        val second = end.brush
        // Two solid brushes blend colors and take blendMode from start up to 0.5 inclusive; two
        // gradients blend both colors; any other pairing switches whole, keeping first up to 0.5
        // and second above it or for a NaN fraction.
        val result = if (first is SolidColorBrush && second is SolidColorBrush) {
            SolidColorBrush(
                ColorLerp.lerp(first.color, second.color, value),
                (if (value <= 0.5f) first else second).blendMode,
            )
        } else if (first is GradientBrush && second is GradientBrush) {
            GradientBrush(
                ColorLerp.lerp(first.start, second.start, value),
                ColorLerp.lerp(first.end, second.end, value),
            )
        } else if (!(value <= 0.5f)) {
            second
        } else {
            first
        }
        output.flags2 = output.flags2 or 16
        output.brush = result
    }

    // Background stands outside the category blocks: color index 37 carries only 0x20 and brush
    // index 57 is in no group tested above. Color and brush are still made exclusive, as for tint.
    if (0x2000000000L and animatingFlags != 0L) {
        output.backgroundColor = ColorLerp.lerp(start.backgroundColor, end.backgroundColor, animations.e(57))
        output.setBits = output.setBits or 0x2000000000L
        output.flags2 = output.flags2 and 128.inv()
        output.backgroundBrush = null
    }

    // Bit 128 survives only when a side has a background brush, and then the background color bit
    // was already cleared, so only one of these two branches writes.
    if (intFlags and 128 != 0) {
        output.backgroundBrush = interpolateNullableBrush(start.backgroundBrush, start.backgroundColor, end.backgroundBrush, end.backgroundColor, animations.e(57))
    }

    // Fields here are switched, not blended: start is taken when only start has the property's
    // setBits bit, or both have it and e is below 0.5; end otherwise, including when neither has
    // it. transformOrigin, size, layerOffset and elevationScale also mark output.setBits.
    if (ambientMask and animatingFlags != 0L) {
        if (animatingFlags and 0x4000000000L != 0L) {
            // Example: start has bit 38 and end does not, so start.offset is kept whatever e(38)
            // returns.
            output.offset = if (start.setBits and 0x4000000000L != 0L && (end.setBits and 0x4000000000L == 0L || animations.e(38) < 0.5)) {
                start.offset
            } else {
                end.offset
            }
        }
        if (animatingFlags and 0x400000000000L != 0L) {
            output.transformOrigin = if (start.setBits and 0x400000000000L != 0L) {
                if (end.setBits and 0x400000000000L != 0L) {
                    if (animations.e(46) < 0.5) start.transformOrigin else end.transformOrigin
                } else {
                    start.transformOrigin
                }
            } else {
                end.transformOrigin
            }
            output.setBits = output.setBits or 0x400000000000L
        }
        if (animatingFlags and 0x800000000000L != 0L) {
            output.size = if (start.setBits and 0x800000000000L != 0L) {
                if (end.setBits and 0x800000000000L != 0L) {
                    if (animations.e(47) < 0.5) start.size else end.size
                } else {
                    start.size
                }
            } else {
                end.size
            }
            output.setBits = output.setBits or 0x800000000000L
        }
        if (animatingFlags and 0x1000000000000L != 0L) {
            output.layerOffset = if (start.setBits and 0x1000000000000L != 0L) {
                if (end.setBits and 0x1000000000000L != 0L) {
                    if (animations.e(48) < 0.5) start.layerOffset else end.layerOffset
                } else {
                    start.layerOffset
                }
            } else {
                end.layerOffset
            }
            output.setBits = output.setBits or 0x1000000000000L
        }
        if (animatingFlags and 0x80000000000L != 0L) {
            output.elevationScale = if (start.setBits and 0x80000000000L != 0L) {
                if (end.setBits and 0x80000000000L != 0L) {
                    if (animations.e(43) < 0.5) start.elevationScale else end.elevationScale
                } else {
                    start.elevationScale
                }
            } else {
                end.elevationScale
            }
            output.setBits = output.setBits or 0x80000000000L
        }
        if (animatingFlags and 0x2000000000000L != 0L) {
            if (start.setBits and 0x2000000000000L != 0L && end.setBits and 0x2000000000000L != 0L) {
                animations.e(49)
            }
            output.setBits = output.setBits or 0x2000000000000L
        }
        if (animatingFlags and 0x20000000000L != 0L) {
            output.translation = if (start.setBits and 0x20000000000L != 0L && (end.setBits and 0x20000000000L == 0L || animations.e(41) < 0.5)) {
                start.translation
            } else {
                end.translation
            }
        }
        if (animatingFlags and 0x40000000000L != 0L) {
            output.anchor = if (start.setBits and 0x40000000000L != 0L && (end.setBits and 0x40000000000L == 0L || animations.e(42) < 0.5)) {
                start.anchor
            } else {
                end.anchor
            }
        }
        if (animatingFlags and 0x100000000000L != 0L) {
            output.extent = if (start.setBits and 0x100000000000L != 0L && (end.setBits and 0x100000000000L == 0L || animations.e(44) < 0.5)) {
                start.extent
            } else {
                end.extent
            }
        }
        if (animatingFlags and 0x200000000000L != 0L) {
            output.radius = if (start.setBits and 0x200000000000L != 0L && (end.setBits and 0x200000000000L == 0L || animations.e(45) < 0.5)) {
                start.radius
            } else {
                end.radius
            }
        }
        if (animatingFlags and 0x8000000000L != 0L) {
            output.clipShape = if (start.setBits and 0x8000000000L != 0L && (end.setBits and 0x8000000000L == 0L || animations.e(39) < 0.5)) {
                start.clipShape
            } else {
                end.clipShape
            }
        }
        if (animatingFlags and 0x10000000000L != 0L) {
            output.scaleOffset = if (start.setBits and 0x10000000000L != 0L && (end.setBits and 0x10000000000L == 0L || animations.e(40) < 0.5)) {
                start.scaleOffset
            } else {
                end.scaleOffset
            }
        }
    }

    // flagSixteen is 0x700, covering bits 256, 512 and 1024 (indices 58 to 60); these use the
    // start-or-end rule above but test flags2 instead of setBits.
    if (flagSixteen and intFlags != 0) {
        if (intFlags and 256 != 0) {
            if (start.flags2 and 256 != 0 && end.flags2 and 256 != 0) {
                animations.e(58)
            }
            output.flags2 = output.flags2 or 256
        }
        if (intFlags and 512 != 0) {
            output.filter = if (start.flags2 and 512 != 0) {
                if (end.flags2 and 512 != 0) {
                    if (animations.e(59) < 0.5) start.filter else end.filter
                } else {
                    start.filter
                }
            } else {
                end.filter
            }
            output.flags2 = output.flags2 or 512
        }
        if (intFlags and 1024 != 0) {
            output.effect = if (start.flags2 and 1024 != 0) {
                if (end.flags2 and 1024 != 0) {
                    if (animations.e(60) < 0.5) start.effect else end.effect
                } else {
                    start.effect
                }
            } else {
                end.effect
            }
            output.flags2 = output.flags2 or 1024
        }
    }

}
