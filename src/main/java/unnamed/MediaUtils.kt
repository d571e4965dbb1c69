/*
 * Gathers unrelated helpers in one object: Compose layout and modifier builders, an int max-heap
 * stored in an IntList2, FLAC frame-header validation, MPEG audio frame-length parsing from header
 * bits, AES key generation in the Android Keystore, Koin and navigation-argument setup, and lazily
 * created shared AnalyticsContext and SharedPreferences instances. The FLAC path starts in
 * isValidFlacFrame, which calls readFlacNumber and getFlacBlockSize on one reader, so their reads
 * must follow header order. insertIntoHeap and removeMinFromHeap share one heap layout, with the
 * largest value at index 0. elementCache and prefs are filled on first use and then reused.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.TestOwner
import androidx.media3.extractor.FlacStreamMetadata
import com.global.player.R
import kotlin.collections.CollectionsKt
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.util.Check
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.KeyGenerator
import org.koin.core.logger.Level

object MediaUtils {

    var instanceCount = 1

    /**
     * Set by the AnalyticsContext initializer below on its first call; that initializer never
     * replaces it once it is non-null.
     */
    var elementCache: AnalyticsContext? = null

    /**
     * Filled by getPreferences on the first non-null load and returned by every later call.
     */
    var prefs: SharedPreferences? = null

    val sixteenByteValue = TaggedLambda(16.toByte())

    val MPEG_LAYER_MIME_TYPES = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

    /**
     * Indexed by the two sampling-rate bits of an MPEG header, where 3 is rejected. The values
     * apply to version bits 3; parseMpegFrameLength halves them for version 2 and quarters them
     * for version 0, so index 1 in version 0 gives 12000.
     */
    val MPEG_SAMPLE_RATES = intArrayOf(44100, 48000, 32000)

    /**
     * Indexed by bitrateIndex - 1 because indexes 0 and 15 are rejected, so each 14-entry table
     * covers indexes 1 to 14; this one serves layer bits 3 with version bits 3.
     */
    val MPEG_L1_BITRATES =
        intArrayOf(
            32000,
            64000,
            96000,
            128000,
            160000,
            192000,
            224000,
            256000,
            288000,
            320000,
            352000,
            384000,
            416000,
            448000,
        )

    /**
     * Serves layer bits 3 when the version bits are 0 or 2.
     */
    val MPEG_L2_BITRATES =
        intArrayOf(
            32000,
            48000,
            56000,
            64000,
            80000,
            96000,
            112000,
            128000,
            144000,
            160000,
            176000,
            192000,
            224000,
            256000,
        )

    /**
     * Serves layer bits 2 with version bits 3.
     */
    val MPEG_L3_BITRATES =
        intArrayOf(
            32000,
            48000,
            56000,
            64000,
            80000,
            96000,
            112000,
            128000,
            160000,
            192000,
            224000,
            256000,
            320000,
            384000,
        )

    /**
     * Serves layer bits 1 with version bits 3.
     */
    val MPEG_V2_L3_BITRATES =
        intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000)

    /**
     * Serves layer bits 1 and 2 when the version bits are 0 or 2.
     */
    val MPEG_LSF_BITRATES =
        intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000)

    val lock = Any()

    fun MeasuredLayout(
        modifier: Modifier,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int
    ) {
        val groupComposer = composer.i(-1854833411)
        // dirty is 4 when groupComposer.K(modifier) returns true and 2 otherwise, or-ed with the
        // caller's changed. For example, changed = 0x10 with K false gives 0x12 = 18, which makes
        // the second argument to q false, while changed = 0 gives 2 and true.
        val dirty = (if (groupComposer.K(modifier)) 4 else 2) or changed
        if (groupComposer.q(dirty and 1, (dirty and 0x13) != 18)) {
            // groupComposer.x() is compared with ComposerSentinels.Empty. On a match,
            // DefaultMeasurePolicy.INSTANCE takes its place and is handed to r(); in both cases
            // the value must be a MeasurePolicy, or the cast throws.
            var cached = groupComposer.x()
            if (cached === ComposerSentinels.Empty) {
                cached = DefaultMeasurePolicy.INSTANCE
                groupComposer.r(cached)
            }
            val policy = cached as MeasurePolicy
            val hashCode = groupComposer.compoundKeyHash.hashCode()
            val localMap = groupComposer.currentLocalScope()
            val materialized = androidx.compose.ui.g.c(groupComposer, modifier)
            val factory = androidx.compose.ui.node.c.b
            if (groupComposer.applier == null) {
                ComposerErrors.throwInvalidApplier()
            }
            groupComposer.B()
            if (groupComposer.inserting) {
                groupComposer.C(factory)
            } else {
                groupComposer.p()
            }
            // The node's values are written in a fixed order before content runs: policy, local
            // map, hash, the update with c.h, then the materialized modifier. Here the hash is
            // written on every pass, unlike the conditional hash update in ContentSlotLambda.
            NodeUpdater.set(groupComposer, policy, androidx.compose.ui.node.c.f)
            NodeUpdater.set(groupComposer, localMap, androidx.compose.ui.node.c.e)
            NodeUpdater.set(groupComposer, hashCode, androidx.compose.ui.node.c.g)
            NodeUpdater.update(groupComposer, androidx.compose.ui.node.c.h)
            NodeUpdater.set(groupComposer, materialized, androidx.compose.ui.node.c.d)
            content.invoke(groupComposer, 6)
            groupComposer.end(true)
        } else {
            groupComposer.D()
        }
        // When d0() returns a scope, its d field gets a RestartLambda that holds this call's
        // modifier, its content and the caller's original changed value rather than dirty.
        val scope = groupComposer.d0()
        if (scope != null) {
            scope.d = RestartLambda(modifier, content, changed, 28.toByte())
        }
    }

    // Pushes a value onto a max-heap unless it already sits at the head or the tail.
    fun insertIntoHeap(heap: IntList2, i: Int) {
        // Only the head and the last slot are checked for i, so a copy held deeper in the heap is
        // still added; removeMinFromHeap drains such copies once their value reaches the head.
        if (heap.size == 0 || (heap.get(0) != i && heap.get(heap.size - 1) != i)) {
            var b2 = heap.size
            // The add only grows the list so that slot b2 exists; that slot is overwritten during
            // the sift or by the final set.
            heap.add(i)
            while (b2 > 0) {
                // This is the parent of slot b2 in a 0-based binary heap: b2 = 4 gives (5 ushr 1)
                // - 1 = 1, and b2 = 2 gives 0.
                val newPos = (b2 + 1 ushr 1) - 1
                val atPos = heap.get(newPos)
                val compare = i.compareTo(atPos)
                // Sifting stops at a parent that is greater than or equal to i, so equal values
                // never pass each other.
                if (compare <= 0) {
                    break
                }
                // Smaller parents move down one level; i itself is written only once, at its final
                // slot, after the loop.
                heap.set(b2, atPos)
                b2 = newPos
            }
            heap.set(b2, i)
        }
    }

    fun clampDelta(
        history: Int,
        value: Int,
        high: Int,
        isParentBetter: Boolean
    ): Int {
        // The branches are tried in order and the first match wins. With history 5, value 3 and
        // high 10, false returns 5 - 3 = 2 from the second branch, and true returns 5 there
        // because 10 - 3 > 5. With value 8 and true, the third branch returns 10 - 8 = 2.
        return when {
            // At or above high, true gives 0 and false gives high - value, which is zero or
            // negative.
            value >= high -> {
                if (isParentBetter) 0 else high - value
            }
            !isParentBetter and (value <= history) ||
                isParentBetter and (high - value > history) -> {
                if (!isParentBetter) history - value else history
            }
            isParentBetter and (value > history) ||
                !isParentBetter and (high - value <= history) -> {
                if (!isParentBetter) 0 else high - value
            }
            isParentBetter -> history - value
            else -> history
        }
    }

    fun initKoinAndroid(starter: KoinStarter, androidContext: Context) {
        val koin = starter.koinContext

        // The message is written only when the logger's level is at or below INFO in Level's
        // ordering.
        if (koin.logger.level <= Level.INFO) koin.logger.log(Level.INFO, "[init] declare Android Context")

        // The Android context goes into ModuleConfigurator, which fills a fresh DefinitionModule;
        // that single module is then loaded into the Koin instance taken from starter.
        val configurator = ModuleConfigurator(androidContext, 2.toByte())
        val module = DefinitionModule(false)
        configurator.invoke(module)
        koin.loadModules(kotlin.collections.a_2.b(module), true)
    }

    /**
     * Math.getExponent returns 1024 only for NaN and the infinities, so this is true for every
     * finite value, zero and subnormals included.
     */
    fun isNormalDouble(d: Double): Boolean = Math.getExponent(d) <= 1023

    fun modifierWithShape(
        modifier: Modifier,
        shadowElevation: Float,
        tonalElevation: Float,
        shape: Shape?
    ): Modifier {
        // A non-null shape alone forces the layer and sets strategy 0; without a shape, the
        // strategy is LayerStrategy.DEFAULT_MODE and both elevations must be above zero.
        val hasTonalElevation = shape != null
        val strategy: Byte = if (shape != null) 0 else LayerStrategy.DEFAULT_MODE
        // For example, shadow 4, tonal 0 and no shape returns modifier unchanged, while the same
        // elevations with a shape pass a ShadowLayerBlock with modifier to
        // androidx.compose.ui.graphics.f.a.
        return if (DpComparison.compare(shadowElevation, 0f) > 0 && DpComparison.compare(tonalElevation, 0f) > 0 ||
            hasTonalElevation
        ) {
            androidx.compose.ui.graphics.f.a(
                modifier,
                ShadowLayerBlock(shadowElevation, tonalElevation, strategy, shape, hasTonalElevation)
            )
        } else {
            modifier
        }
    }

    fun Modifier.modifierWithDefaultShape(shadowElevation: Float): Modifier {
        // Both elevations get the same value and DefaultShapes.DEFAULT is passed as the shape, so
        // unless that shape is null the layer is added even at zero elevation.
        return modifierWithShape(
            this,
            shadowElevation = shadowElevation,
            tonalElevation = shadowElevation,
            shape = DefaultShapes.DEFAULT
        )
    }

    fun doubleMantissa(d: Double): Long {
        // Only finite inputs pass; NaN or an infinity is rejected by Checks.checkArgument with
        // "not a normal value".
        Checks.checkArgument("not a normal value", isNormalDouble(d))
        val exponent = Math.getExponent(d)
        val doubleToRawLongBits = java.lang.Double.doubleToRawLongBits(d)
        // The low 52 bits are the stored fraction, and normal values get the implicit bit 1 shl 52
        // added. So 1.0, with exponent 0 and fraction 0, returns 1 shl 52, and 0.0 returns 0.
        val i = doubleToRawLongBits and 0xfffffffffffffL
        // Subnormal values carry no implicit leading bit.
        return if (exponent == -1023) i shl 1 else i or 0x10000000000000L
    }

    fun readFlacNumber(
        reader: ByteArrayReader,
        streamInfo: FlacStreamMetadata,
        blobBased: Boolean,
        sampleNumberHolder: SampleNumberHolder
    ): Boolean {
        try {
            var sampleNumber: Long = reader.readUtf8EncodedLong()
            if (!blobBased) {
                // When blobBased is false, the coded value is multiplied by maxBlockSizeSamples;
                // for example, 10 with a maximum of 4096 gives 40960.
                sampleNumber = sampleNumber * streamInfo.maxBlockSizeSamples.toLong()
            }
            // A totalSamples of zero skips the bound; otherwise the result may not exceed it. Only
            // a passing value is stored, so a false return leaves sampleNumberHolder untouched.
            if (streamInfo.totalSamples == 0L || sampleNumber <= streamInfo.totalSamples) {
                sampleNumberHolder.sampleNumber = sampleNumber
                return true
            }
        } catch (e: NumberFormatException) {
            // A malformed coded number means this is not a frame header.
        }
        return false
    }

    fun isValidFlacFrame(
        reader: ByteArrayReader,
        streamInfo: FlacStreamMetadata,
        exactVariableBlockSizes: Int,
        sampleNumberHolder: SampleNumberHolder
    ): Boolean {
        // The start offset is kept because the checksum later covers every byte from here.
        val offset: Int = reader.position
        val sync: Long = reader.readUnsignedInt()
        // The upper 16 of these 32 bits must equal exactVariableBlockSizes exactly, so its low bit
        // also fixes blobBased; the low 16 bits carry the codes decoded below.
        if (sync ushr 16 != exactVariableBlockSizes.toLong()) {
            return false
        }
        val blobBased: Boolean = sync ushr 16 and 1L == 1L
        // From high to low, the low 16 bits hold a 4-bit block-size code, a 4-bit sample-rate
        // code, a 4-bit channel assignment, a 3-bit bit-depth code and one reserved bit.
        val blockSizeCode: Int = (sync shr 12 and 0xfL).toInt()
        val sampleRateCode: Int = (sync shr 8 and 0xfL).toInt()
        val channelAssignment: Int = (sync shr 4 and 0xfL).toInt()
        val bitDepthCode: Int = (sync shr 1 and 0x7L).toInt()
        val reserved = sync and 1L == 1L
        // Channel codes 0-7 must equal channels - 1, codes 8-10 need exactly two channels, and
        // codes 11-15 always fail; for example, code 1 fits a two-channel stream.
        val allowVariableBlockSize: Boolean =
            if (channelAssignment <= 7) {
                channelAssignment == streamInfo.channels - 1
            } else {
                channelAssignment <= 10 && streamInfo.channels == 2
            }

        // A nonzero bit-depth code must equal bitsPerSampleLookupKey, and the reserved bit must be
        // clear. readFlacNumber runs last, only when these checks pass, because || short-circuits
        // and it consumes the coded number from reader.
        if (!allowVariableBlockSize || bitDepthCode != 0 && bitDepthCode != streamInfo.bitsPerSampleLookupKey || reserved ||
            !readFlacNumber(
                reader,
                streamInfo,
                blobBased,
                sampleNumberHolder
            )
        ) {
            return false
        }
        val flacCodedPosition: Long = sampleNumberHolder.sampleNumber
        // Codes 6 and 7 read one or two more bytes, so this call must follow the coded number and
        // come before any sample-rate bytes.
        val blockSize: Int = getFlacBlockSize(blockSizeCode, reader)
        val totalSamples = streamInfo.totalSamples
        // The size must be at most maxBlockSizeSamples and either at least minBlockSizeSamples or
        // reach totalSamples; a zero totalSamples also allows it. For example, minimum 4096, total
        // 10000, position 8192 and size 1808 passes because 8192 + 1808 >= 10000.
        if (blockSize != -1 &&
            ((totalSamples == 0L || flacCodedPosition + blockSize >= totalSamples) ||
                blockSize >= streamInfo.minBlockSizeSamples) &&
            blockSize <= streamInfo.maxBlockSizeSamples
        ) {
            val sampleRate = streamInfo.sampleRate
            // Code 0 skips the check, codes 1-11 must equal sampleRateLookupKey, code 12 reads a
            // byte in kHz, code 13 reads a 16-bit value in Hz, code 14 reads the same in tens of
            // Hz, and code 15 fails. For example, code 12 with byte 44 expects 44000.
            if (sampleRateCode != 0) {
                if (sampleRateCode <= 11) {
                    if (sampleRateCode != streamInfo.sampleRateLookupKey) {
                        return false
                    }
                } else if (sampleRateCode == 12) {
                    if (reader.readUnsignedByte() * 1000 != sampleRate) {
                        return false
                    }
                } else if (sampleRateCode <= 14) {
                    var sampleRateValue: Int = reader.readUnsignedShort()
                    if (sampleRateCode == 14) {
                        sampleRateValue *= 10
                    }
                    if (sampleRateValue != sampleRate) {
                        return false
                    }
                } else {
                    return false
                }
            }
            // Every variable-length field has been read by now, which is why this byte is the
            // checksum and crcEnd - 1 is its index.
            val expectedCrc: Int = reader.readUnsignedByte()
            val crcEnd: Int = reader.position
            val data: ByteArray = reader.data
            // CRC-8 over the header bytes preceding the stored checksum.
            var actualCrc = 0
            for (i in offset until crcEnd - 1) {
                // Each step indexes crc8Table with the running value xor the next byte masked to
                // 0-255, so negative Kotlin bytes still give valid indexes.
                actualCrc = EmptyStringHolder.crc8Table[actualCrc xor (data[i].toInt() and 0xFF)]
            }
            if (expectedCrc == actualCrc) {
                // With no bytes left, the frame passes on the checksum alone. Otherwise the first
                // subframe byte is read with peekUnsignedByte; its top bit must be clear, and its
                // 6-bit type in bits 1-6 may not be 2-7 or 13-31.
                if (reader.bytesLeft() != 0) {
                    val subframeHeader: Int = reader.peekUnsignedByte()
                    if (subframeHeader and 0x80 != 0) {
                        return false
                    }
                    val subframeType: Int = subframeHeader and 0x7E shr 1
                    if (subframeType in 2..7 || subframeType in 13..31) {
                        MediaLog.warn(
                            "FlacFrameReader",
                            "Ignoring frame where first subframe has a reserved type: $subframeType"
                        )
                        return false
                    }
                }

                return true
            }
        }
        return false
    }

    fun emptyParameters() = ParametersHolder()

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun generateAesKey(alias: String) {
        // Builds a 256-bit AES key for GCM with no padding inside the AndroidKeyStore provider
        // under alias. The key is not returned, so only the alias identifies it, and provider
        // failures surface as the declared exceptions.
        val spec = KeyGenParameterSpec.Builder(alias, 3).setKeySize(256).setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding").build()
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        generator.init(spec)
        generator.generateKey()
    }

    fun awaitComposeHierarchy(
        owner: TestOwner,
        useUnmergedTree: Boolean,
        block: Function1<Any?, Any?>
    ): Any? {
        // When owner.a() yields a non-empty collection, block, useUnmergedTree and those roots are
        // wrapped in a RootsLambda for owner.b, and its result is returned. With no roots,
        // TestErrors.fail gets the explanation, and null follows only if that call returns.
        val roots = owner.a()
        if (!roots.isEmpty()) {
            return owner.b(RootsLambda(block, useUnmergedTree, roots, 5.toByte()))
        }
        TestErrors.fail("No compose hierarchies found in the app. Possible reasons include: (1) the Activity that calls setContent did not launch; (2) setContent was not called; (3) setContent was called before the ComposeTestRule ran. If setContent is called by the Activity, make sure the Activity is launched after the ComposeTestRule runs")
        return null
    }

    fun parseMpegFrameLength(header: Int): Int {
        // Every invalid field returns -1 rather than throwing. First, the top 11 bits must all be
        // set, since -0x200000 equals 0xFFE00000.
        if (header and -0x200000 != -0x200000) {
            return -1
        }
        // Version bits 19-20 equal to 1 are rejected; values 3, 2 and 0 select the full, half and
        // quarter sample rates below.
        val version = header ushr 19 and 3
        if (version == 1) {
            return -1
        }
        // Layer bits 17-18 equal to 0 are rejected.
        val layer = header ushr 17 and 3
        if (layer == 0) {
            return -1
        }
        // Bitrate bits 12-15 of 0 or 15 are rejected, so bitrateIndex - 1 stays in 0..13 for the
        // 14-entry tables.
        val bitrateIndex = header ushr 12 and 0xF
        if (bitrateIndex == 0 || bitrateIndex == 0xF) {
            return -1
        }
        // Sampling-rate bits 10-11 equal to 3 are rejected.
        val samplingRateIndex = header ushr 10 and 3
        if (samplingRateIndex == 3) {
            return -1
        }
        var sampleRate = MPEG_SAMPLE_RATES[samplingRateIndex]
        if (version == 2) {
            sampleRate = sampleRate / 2
        } else if (version == 0) {
            sampleRate = sampleRate / 4
        }
        val padding = header ushr 9 and 1
        // For layer bits 3, the padding is added before multiplying by 4. For example, version 3,
        // bitrate index 1 (32000), rate index 0 (44100) and no padding gives 12 * 32000 / 44100 =
        // 8, then 32.
        if (layer == 3) {
            val bitrate: Int =
                if (version == 3) {
                    MPEG_L1_BITRATES[bitrateIndex - 1]
                } else {
                    MPEG_L2_BITRATES[bitrateIndex - 1]
                }
            val frameLength: Int = 12 * bitrate / sampleRate + padding
            return frameLength * 4
        } else {
            // Version 3 takes MPEG_L3_BITRATES for layer bits 2 and MPEG_V2_L3_BITRATES for layer
            // bits 1; other versions use MPEG_LSF_BITRATES for both layers.
            val bitrate: Int
            if (version == 3) {
                bitrate =
                    if (layer == 2) {
                        MPEG_L3_BITRATES[bitrateIndex - 1]
                    } else {
                        MPEG_V2_L3_BITRATES[bitrateIndex - 1]
                    }
            } else {
                bitrate = MPEG_LSF_BITRATES[bitrateIndex - 1]
            }
            if (version == 3) {
                return FrameMath.frameSize(bitrate, 144, sampleRate, padding)
            }
            return FrameMath.frameSize(if (layer == 1) 72 else 144, bitrate, sampleRate, padding)
        }
    }

    /**
     * The real parent wins; otherwise the view_tree_disjoint_parent tag is used, and a tag that is
     * not a ViewParent gives null.
     */
    fun findViewTreeDisjointParent(view: View): ViewParent? =
        view.getParent() ?: (view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent)

    fun findRootLayout(startNode: LayoutDelegate): LayoutDelegate {
        // The loop ends when N() is null or its i is null. Each pass moves to N() when that node's
        // i has h_2 true, and to N()'s i otherwise. l1() on the final node's G.d must be non-null,
        // or the closing !! throws.
        var node: LayoutNode = startNode.coordinator.layoutNode
        while (true) {
            val parent = node.N()
            if (parent?.i == null) {
                break
            }
            val grandParent = node.N()
            if (grandParent?.i!!.h_2) {
                node = node.N()!!
                continue
            }
            node = node.N()!!.i!!
        }
        return node.G.d.l1()!!
    }

    fun initRudderElementCache(
        application: Application?,
        writeKey: String?,
        dataPlane: String?,
        flushQueueSize: String?,
        logLevel: Boolean
    ) {
        // Only the first call builds the AnalyticsContext, so later calls ignore their arguments.
        // elementCache is assigned before initialize() runs, so it is already non-null during that
        // call.
        if (elementCache == null) {
            AnalyticsLogger.log("RudderElementCache: initiating RudderContext")
            val context = AnalyticsContext(application, writeKey, dataPlane, flushQueueSize, logLevel)
            elementCache = context
            context.initialize()
        }
    }

    fun getCheckDescriptionIfFailed(
        check: Check,
        descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2
    ): String? {
        return if (!check.a(descriptor)) check.description else null
    }

    /**
     * toMutableList copies the varargs into a new list, so zero arguments give an empty list and
     * the list is separate from the argument array.
     */
    fun createParameters(vararg args: Any?) = ParametersHolder(args.toMutableList())

    fun appendToList(previous: Any?, element: Any?): Any? {
        // Appending a to null gives a itself, appending b then gives a four-slot ArrayList [a, b],
        // and c is added to that same list in place. A single previous value that is itself an
        // ArrayList is appended to, not wrapped.
        if (previous == null) {
            return element
        }
        if (previous is ArrayList<*>) {
            @Suppress("unchecked_cast")
            previous as ArrayList<Any?>
            previous.add(element)
            return previous
        }
        val list = ArrayList<Any?>(4)
        list.add(previous)
        list.add(element)
        return list
    }

    fun getFlacBlockSize(blockSizeCode: Int, reader: ByteArrayReader): Int {
        // Codes 2-5 give 576 shl (code - 2), that is 576 to 4608, and codes 8-15 give 256 to
        // 32768. Codes 6 and 7 read an 8- or 16-bit value plus one from reader, so a byte of 255
        // gives 256 and the reader advances. Code 0 gives -1.
        return when {
            blockSizeCode == 1 -> 192
            blockSizeCode in 2..5 -> 576 shl blockSizeCode - 2
            blockSizeCode == 6 -> reader.readUnsignedByte() + 1
            blockSizeCode == 7 -> reader.readUnsignedShort() + 1
            blockSizeCode in 8..15 -> 256 shl blockSizeCode - 8
            else -> -1
        }
    }

    fun selectEnumValue(
        archs: Set<Enum<*>?>,
        first: Enum<*>?,
        second: Enum<*>?,
        extraArch: Enum<*>?,
        useIntersection: Boolean
    ): Any? {
        if (useIntersection) {
            // Picks first if archs holds it, else second, else null.
            val intersectionResult = when {
                archs.contains(first) -> first
                archs.contains(second) -> second
                else -> null
            }
            // A non-null extraArch wins, except that null is returned when the pick is first and
            // extraArch equals second. For example, archs {A}, first A and second B gives null for
            // extra B and C for extra C.
            return if (intersectionResult == first && extraArch == second) null else extraArch ?: intersectionResult
        }
        // Without useIntersection, extraArch is added through SetUtils.plus before
        // CollectionsKt.l0 picks from the candidates; a null from y0 keeps archs unchanged.
        var candidates: Set<*> = archs
        if (extraArch != null) {
            val combined: Set<*>? = CollectionsKt.y0(SetUtils.plus(archs, extraArch))
            if (combined != null) {
                candidates = combined
            }
        }
        return CollectionsKt.l0(candidates as Iterable<*>)
    }

    // Pops the head of the max-heap, together with any duplicates of it, and returns that value.
    fun removeMinFromHeap(heap: IntList2): Int {
        val capacity = heap.size
        // heap.get(0) runs before any size check, so heap must not be empty.
        val min = heap.get(0)
        // Each pass moves the last value to the root, drops the last slot and sifts the root down.
        // The loop repeats while the root still equals the popped value, draining copies that
        // insertIntoHeap placed deeper.
        while (heap.size != 0 && heap.get(0) == min) {
            heap.set(0, heap.last())
            heap.removeAt(heap.size - 1)

            val size2 = heap.size
            var cur = 0
            // Only slots below size / 2 have a left child, so the sift stops there; for example,
            // size 5 gives mid 2, and slot 1 has children 3 and 4.
            val mid: Int = size2 ushr 1
            while (cur < mid) {
                val cLevel = heap.get(cur)
                val cLeft = (cur + 1) * 2 - 1
                val cRight = cLeft + 1

                val leftValue = heap.get(cLeft)
                if (cRight < size2) {
                    val rightValue = heap.get(cRight)
                    // The right child is chosen only when it is strictly larger than the left; on
                    // a tie, the left child is compared with the parent.
                    if (rightValue > leftValue) {
                        if (rightValue > cLevel) {
                            heap.set(cur, rightValue)
                            heap.set(cRight, cLevel)
                            cur = cRight
                            continue
                        }
                        // If the larger right child does not exceed the parent, the left does not
                        // either, so the order already holds.
                        break
                    }
                }
                if (leftValue > cLevel) {
                    heap.set(cur, leftValue)
                    heap.set(cLeft, cLevel)
                    cur = cLeft
                } else {
                    break
                }
            }
        }
        return min
    }

    fun deserializeNavArgs(backStackEntry: NamedSegmentKey, kclass: KClass<*>): Any? {
        var bundle: Bundle? = backStackEntry.argumentSource.read()
        // A missing bundle is replaced by one built by BundleFactory.bundleOf from the entries of
        // kotlin.collections.b.c(), each turned into a pair by PairCollector, so the decoder
        // always gets a non-null bundle.
        if (bundle == null) {
            val defaults: Map<String, Any?> = kotlin.collections.b.c()
            val pairs: Array<Pair<String, Any?>>
            if (defaults.isEmpty()) {
                pairs = arrayOf()
            } else {
                val list = ArrayList<Pair<String, Any?>>(defaults.size)
                for ((key, value) in defaults) {
                    PairCollector.addPair(key, value, list)
                }
                pairs = list.toTypedArray()
            }
            bundle = BundleFactory.bundleOf(*pairs)
        }
        // Each argument value must be an androidx.navigation.b, and its a field is stored under
        // the same key. The map is presized through MapSizing.capacity and passed with the bundle
        // to BundleArgumentDecoder for kclass's serializer.
        val arguments: Map<Any?, Any?> = backStackEntry.destination.arguments()
        val argumentTypes = LinkedHashMap<Any?, Any?>(MapSizing.capacity(arguments.size))
        for ((key, value) in arguments) {
            argumentTypes[key] = (value as androidx.navigation.b).a
        }
        val serializer = SerializerLookup.serializerFor(kclass)
        val decoder = BundleArgumentDecoder(bundle, argumentTypes)
        return serializer.deserialize(decoder)
    }

    @Throws(Exception::class)
    fun getPreferences(context: Context?): SharedPreferences? {
        // Checking and filling prefs happen while holding the SharedPreferences class monitor, and
        // the load runs through ThreadPolicies.callWithLaxThreadPolicy. context matters only until
        // a non-null result is cached, and a null result is retried on the next call.
        synchronized(SharedPreferences::class.java) {
            var preferences = prefs
            if (preferences == null) {
                preferences = ThreadPolicies.callWithLaxThreadPolicy(PreferencesLoader(2.toByte(), context)) as SharedPreferences?
                prefs = preferences
            }
            return preferences
        }
    }

}
