/*
 * Gathers static helpers for several separate jobs, plus a few open instance methods for atomic
 * field updates on future objects. Most of the argument, state and index checks build their
 * formatted message only after the condition has failed, then pass it to an error reporter. The
 * color helpers share the D65 white point and the matrix fields. readVarLength supplies block
 * counts to skipCodedBlock. mapTypeName tries prefix pairs through replacePrefixAndSuffix, which
 * falls back to isNullableEquivalent, and createCodeChallenge validates through
 * isValidCodeVerifier first. The device checks keep their answers in shared nullable companion
 * fields, so each system query runs only while its field is still null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.ColorSpace
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.Rgb
import com.facebook.FacebookException
import com.facebook.FacebookSdkNotInitializedException
import com.facebook.GraphRequestBatch
import com.facebook.login.CodeChallengeMethod
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.components.properties.ColorStyle
import com.revenuecat.purchases.ui.revenuecatui.composables.r
import com.revenuecat.purchases.ui.revenuecatui.composables.s
import com.rudderstack.android.ruddermetricsreporterandroid.internal.TaskType
import java.security.MessageDigest
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmExtension
import kotlinx.serialization.SerializationStrategy

abstract class SharedUtils {
    companion object {
        /**
         * Builds a ComponentColors whose four leading styles can be overridden and whose other
         * slots come from fixed r.c(s.x) lookups. Several slots apply alpha 1.0, 0.12 or 0.38 to a
         * color and composite it over ThemeColors.localColors.current.baseColor, so the result
         * depends on the local theme of the composition that calls it. It must therefore run
         * inside composition. The order of the arguments to ComponentColors is positional and must
         * match its constructor.
         */
        @Composable
        @JvmStatic
        fun buildColorScheme(
            primary: ColorStyle = SolidColorStyle(r.c(s.j)),
            primaryForeground: ColorStyle = SolidColorStyle(r.c(s.m)),
            secondary: ColorStyle = SolidColorStyle(r.c(s.t)),
            secondaryForeground: ColorStyle = SolidColorStyle(r.c(s.w)),
        ): ComponentColors {
            return ComponentColors(
                primary,
                primaryForeground,
                SolidColorStyle(ColorLong.transparent),
                r.c(s.l),
                secondary,
                secondaryForeground,
                SolidColorStyle(r.c(s.s)),
                r.c(s.v),
                SolidColorStyle(
                    ColorBlend.compositeOver(
                        ColorLong.withAlpha(r.c(s.a), 1.0f),
                        ThemeColors.localColors.current.baseColor,
                    ),
                ),
                SolidColorStyle(
                    ColorBlend.compositeOver(
                        ColorLong.withAlpha(r.c(s.c), 0.12f),
                        ThemeColors.localColors.current.baseColor,
                    ),
                ),
                SolidColorStyle(ColorLong.transparent),
                ColorBlend.compositeOver(
                    ColorLong.withAlpha(r.c(s.b), 0.38f),
                    ThemeColors.localColors.current.baseColor,
                ),
                SolidColorStyle(
                    ColorBlend.compositeOver(
                        ColorLong.withAlpha(r.c(s.d), 0.38f),
                        ThemeColors.localColors.current.baseColor,
                    ),
                ),
                SolidColorStyle(
                    ColorBlend.compositeOver(
                        ColorLong.withAlpha(r.c(s.f), 0.12f),
                        ThemeColors.localColors.current.baseColor,
                    ),
                ),
                SolidColorStyle(
                    ColorBlend.compositeOver(
                        ColorLong.withAlpha(r.c(s.g), 0.12f),
                        ThemeColors.localColors.current.baseColor,
                    ),
                ),
                ColorBlend.compositeOver(
                    ColorLong.withAlpha(r.c(s.e), 0.38f),
                    ThemeColors.localColors.current.baseColor,
                ),
            )
        }

        // Both sizes are packed as width in the high 32 bits and height in the low 32 bits.
        @JvmStatic
        fun minScaleFactor(size: Long, bounds: Long): Float = min(
            Float.fromBits((bounds shr 32).toInt()) / Float.fromBits((size shr 32).toInt()),
            Float.fromBits((bounds and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        )

        @JvmField
        val DEFAULT_FLAGS: Int = 0

        /**
         * Creates an executor that never runs more than one thread, so tasks submitted to it run
         * one at a time in submission order. The thread name and kind come from NamedThreadFactory
         * using identifier and taskType.
         */
        @JvmStatic
        fun createTaskExecutor(identifier: String, taskType: TaskType, isPreferred: Boolean): ThreadPoolExecutor {
            // A preferred executor keeps its single thread alive as a core thread. Otherwise the
            // core size is 0, the worker exits after 30 idle seconds, and ThreadPoolExecutor
            // starts a new one for the next queued task.
            val corePoolSize = if (isPreferred) 1 else 0
            val maximumPoolSize = 1
            val keepAliveTime = 30L
            val timeUnit = TimeUnit.SECONDS
            // The queue is bounded at 128. Once it is full and the single thread is busy, the
            // default rejection policy of ThreadPoolExecutor throws RejectedExecutionException to
            // the submitter.
            val workQueue = LinkedBlockingQueue<Runnable>(128)
            val threadFactory = NamedThreadFactory(identifier, taskType)
            return ThreadPoolExecutor(
                corePoolSize, maximumPoolSize, keepAliveTime,
                timeUnit, workQueue, threadFactory
            )
        }

        /**
         * isWatch and isGoogleCn stay null until isWatchDevice first queries the package manager.
         * After that the cached Boolean is reused for the life of the process.
         */
        @JvmField
        var isWatch: Boolean? = null

        @JvmField
        var isGoogleCn: Boolean? = null

        @JvmField
        var cachedDeviceFlag: Boolean? = null

        @JvmField
        var cachedPlatformFlag: Boolean? = null

        /**
         * Wraps the two lambdas in a CustomerInfoCallbackAdapter and hands it as the final
         * argument of the request call on the purchases object. The results arrive through
         * onSuccess or onError rather than as a return value.
         */
        @JvmStatic
        fun fetchCachedCustomerInfo(
            purchases: com.revenuecat.purchases.r,
            onSuccess: (CustomerInfo) -> Unit,
            onError: (PurchasesError) -> Unit,
        ) {
            val callback = CustomerInfoCallbackAdapter(onError, onSuccess, 2.toByte())
            val orchestrator = purchases.a
            // CACHED_OR_FETCHED lets a cached customer info answer the request, and only a missing
            // cache leads to a fetch.
            val fetchPolicy = CacheFetchPolicy.CACHED_OR_FETCHED
            val appUserId = orchestrator.e.h()
            orchestrator.h.d(appUserId, fetchPolicy, orchestrator.v.a().c, orchestrator.f(), true, callback)
        }

        /**
         * Maps a numeric status code to its constant name. Codes absent from the table, such as 1,
         * 9, 11 or 12, produce a text like "unknown status code: 9" instead of failing. The
         * branches are constant matches, so the order of 14 and 13 does not affect the result.
         */
        @JvmStatic
        fun statusCodeName(code: Int): String = when (code) {
            0 -> "SUCCESS"
            -1 -> "SUCCESS_CACHE"
            2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
            3 -> "SERVICE_DISABLED"
            4 -> "SIGN_IN_REQUIRED"
            5 -> "INVALID_ACCOUNT"
            6 -> "RESOLUTION_REQUIRED"
            7 -> "NETWORK_ERROR"
            8 -> "INTERNAL_ERROR"
            10 -> "DEVELOPER_ERROR"
            14 -> "INTERRUPTED"
            13 -> "ERROR"
            15 -> "TIMEOUT"
            16 -> "CANCELED"
            17 -> "API_NOT_CONNECTED"
            18 -> "DEAD_CLIENT"
            19 -> "REMOTE_EXCEPTION"
            20 -> "CONNECTION_SUSPENDED_DURING_CALL"
            21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
            22 -> "RECONNECTION_TIMED_OUT"
            else -> "unknown status code: $code"
        }

        /**
         * Asks the package manager which activities handle a browsable VIEW intent for url. The
         * answer is true only when at least one activity matches and every match is
         * com.facebook.CustomTabActivity inside the calling app's own package. A null package
         * manager or an empty result gives false.
         */
        @JvmStatic
        fun isCustomTabAvailable(
            context: Context,
            url: String,
        ): Boolean {
            val packageManager: PackageManager? = context.packageManager
            var resolveInfoList: List<ResolveInfo>? = null
            if (packageManager != null) {
                val serviceIntent = Intent()
                serviceIntent.setAction(Intent.ACTION_VIEW)
                serviceIntent.addCategory(Intent.CATEGORY_DEFAULT)
                serviceIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                serviceIntent.setData(Uri.parse(url))
                resolveInfoList =
                    packageManager.queryIntentActivities(serviceIntent, PackageManager.GET_RESOLVED_FILTER)
            }
            if (resolveInfoList != null) {
                var found = false
                for (resolveInfo in resolveInfoList) {
                    val serviceInfo = resolveInfo.activityInfo
                    // Any single handler with another class name or another package ends the scan
                    // with false, even if a matching entry appears later in the list.
                    if ((serviceInfo.name != "com.facebook.CustomTabActivity") ||
                        (serviceInfo.packageName != context.packageName)
                    ) {
                        return false
                    }
                    found = true
                }
                return found
            }
            return false
        }

        /**
         * Converts a CIE L* lightness in the range 0 to 100 into an opaque gray ARGB integer. It
         * builds X, Y and Z from the same relative value and scales them by the D65 white point.
         */
        @JvmStatic
        fun lstarToArgb(lstar: Float): Int {
            // Values below 1 clamp to opaque black, which is 0xFF000000 as a signed Int.
            if (lstar < 1.0f) {
                return -16777216
            }
            // Values above 99 clamp to opaque white, 0xFFFFFFFF, which reads as -1 as a signed
            // Int.
            if (lstar > 99.0f) {
                return -1
            }
            // Compute an XYZ D65 color with unit Y and whatever L* converts to the
            // argument Y.
            val fy = (lstar + 16.0f) / 116.0f
            // kE is (6/29)^3 and kKappa is (29/3)^3. Their product is about 8, which is why yt
            // switches formulas at L* 8.
            val kE = 0.008856452f
            val kKappa = 903.2963f
            // For L* 50, fy is 66/116 = 0.569 and the cube is about 0.184. Y then becomes 18.4
            // after scaling by the white point value of 100.
            val yt = if (lstar > 8.0f) fy * fy * fy else lstar / kKappa
            val fx = fy * fy * fy
            // The x and z branches use the same test, so both receive the identical value fx or
            // the linear fallback.
            val xt = if (fx > kE) fx else (116.0f * fy - 16.0f) / kKappa
            val zt = if (fx <= kE) (116.0f * fy - 16.0f) / kKappa else fx
            return ColorConversions.argbFromXyz(
                xt * WHITE_POINT_D65[0],
                yt * WHITE_POINT_D65[1],
                zt * WHITE_POINT_D65[2],
            )
        }

        /**
         * Accepts a verifier only if its length is between 43 and 128 inclusive and every
         * character is a letter, a digit, '-', '.', '_' or '~'. A null value fails immediately,
         * before the regex runs.
         */
        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            if (codeVerifier == null || codeVerifier.length < 43 || codeVerifier.length > 128) {
                return false
            }
            return Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
        }

        /**
         * Returns true only for a device that reports the watch feature, also reports the
         * "cn.google" feature, and runs API 30 or newer. Both feature lookups are cached in the
         * companion fields, so a later change to the context's package manager has no effect.
         */
        @JvmStatic
        fun isWatchDevice(context: Context): Boolean {
            val packageManager = context.packageManager
            if (isWatch == null) {
                isWatch = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
            }
            var googleCn = isGoogleCn
            if (googleCn == null) {
                googleCn = context.packageManager.hasSystemFeature("cn.google")
                isGoogleCn = googleCn
            }
            // The SDK check is the only part evaluated fresh on every call.
            return isWatch == true && googleCn && Build.VERSION.SDK_INT >= 30
        }

        /**
         * Appends a TextInputAdapterElement to the end of the given modifier chain. Any elements
         * already in modifier therefore come before it.
         */
        @JvmStatic
        fun applyTextInputModifier(
            modifier: Modifier,
            textFieldAdapter: LegacyPlatformTextInputServiceAdapter,
            currentStateHolder: StateHolder,
            writeable: androidx.compose.foundation.text.selection.r?
        ): Modifier {
            return modifier.then(
                TextInputAdapterElement(
                    textFieldAdapter,
                    currentStateHolder,
                    writeable
                )
            )
        }

        /**
         * Turns a valid verifier into the challenge string for the requested method. PLAIN returns
         * the verifier unchanged. Any other method returns the SHA-256 digest of the encoded
         * bytes.
         */
        @JvmStatic
        fun createCodeChallenge(codeVerifier: String, method: CodeChallengeMethod): String? {
            if (isValidCodeVerifier(codeVerifier)) {
                // Only PLAIN is special-cased here. Every other CodeChallengeMethod value takes
                // the hashing path.
                if (method == CodeChallengeMethod.PLAIN) {
                    return codeVerifier
                }
                try {
                    val bytes = codeVerifier.toByteArray(kotlin.text.Charsets.b)
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(bytes, 0, bytes.size)
                    val digest = messageDigest.digest()
                    // The 32-byte digest encodes to 43 URL-safe Base64 characters with no '='
                    // padding and no line breaks.
                    return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                } catch (e: Exception) {
                    throw FacebookException(e)
                }
            } else {
                // An invalid verifier is passed to LoginErrors.raise. The null return below is
                // reached only if raise returns normally.
                LoginErrors.raise("Invalid Code Verifier.")
            }
            return null
        }

        /**
         * Applies the sRGB transfer curve to an 8-bit channel and scales the linear result to the
         * range 0 to 100. For example, 255 gives 100, 0 gives 0, and 128 gives (0.557/1.055)^2.4 ×
         * 100, which is about 21.6.
         */
        @JvmStatic
        fun linearizeChannel(channel: Int): Float {
            val channelNormalized = channel / 255.0f
            val linearChannel = if (channelNormalized <= 0.04045f) {
                channelNormalized / 12.92f
            } else {
                ((channelNormalized + 0.055f) / 1.055f).pow(2.4f)
            }
            return 100.0f * linearChannel
        }

        @JvmStatic
        fun requireNonEmpty(string: String, parameterName: String) {
            if (string.isEmpty()) {
                Errors.illegalArgument("Argument '$parameterName' cannot be empty")
            }
        }

        /**
         * Scans for null entries before checking emptiness. A null entry is reported and the
         * method returns, so the emptiness check is skipped in that case.
         */
        @JvmStatic
        fun validateRequestBatch(requests: GraphRequestBatch) {
            for (request in requests) {
                if (request == null) {
                    ErrorReporter3.nullError("Container 'requests' cannot contain null values")
                    return
                }
            }
            if (requests.isEmpty()) {
                Errors.illegalArgument("Container 'requests' cannot be empty")
            }
        }

        /**
         * Treats null and "" the same way, and reports both through Errors.illegalArgument with
         * the parameter name in the message.
         */
        @JvmStatic
        fun requireNotNullOrEmpty(
            value: String?,
            valueName: String,
        ) {
            if (value.isNullOrEmpty()) {
                Errors.illegalArgument(
                    "Argument '" + valueName + "' cannot be null or empty",
                )
            }
        }

        /**
         * Reads a length coded in up to three chunks. Each further chunk is read only when the
         * previous chunk was all one bits, and the chunk values are added together. With sizes 5,
         * 8 and 16, the bits 11111 followed by 00000011 give 31 + 3 = 34. The method returns -1
         * whenever too few bits remain for the chunk it needs next.
         */
        @JvmStatic
        fun readVarLength(
            reader: BitReader,
            firstChunkSize: Int,
            remainingChunkSize: Int,
            nChunkSize: Int,
        ): Int {
            // Limiting every chunk size to 31 keeps 1 shl size within a positive Int, so the masks
            // below are valid.
            checkArgumentOnly(
                Integer.max(
                    firstChunkSize,
                    Integer.max(remainingChunkSize, nChunkSize),
                ) <= 31,
            )
            val firstChunkMask = (1 shl firstChunkSize) - 1
            val remainingChunkMask = (1 shl remainingChunkSize) - 1

            // The sum of both masks plus 2^nChunkSize is the largest length this method can
            // return. It is passed through CheckedMath.add and then discarded, so only the checks
            // inside that call matter here.
            CheckedMath.add(CheckedMath.add(firstChunkMask, remainingChunkMask), 1 shl nChunkSize)
            var length: Int
            if (reader.bitsLeft() < firstChunkSize) {
                return -1
            } else {
                // Initially read length
                length = reader.readBits(firstChunkSize)
                // A first chunk that is all ones, such as 31 for 5 bits, means the length
                // continues into the next chunk.
                if (length == firstChunkMask) {
                    // If the initial length was all one bits, then try the next
                    // remainingChunkSize bits
                    if (reader.bitsLeft() < remainingChunkSize) {
                        return -1
                    } else {
                        reader.readBits(remainingChunkSize).let { length += it
                            if (it == remainingChunkMask) {
                                // If that chunk was all one bits, try the final nChunkSize bits.
                                if (reader.bitsLeft() < nChunkSize) {
                                    return -1
                                } else {
                                    reader.readBits(nChunkSize).let {
                                        length += it
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return length
        }

        /**
         * Tries three renderings in a fixed order and returns the first that matches: a mutable
         * collection versus its read-only form, a mutable map entry versus Map.Entry, and an
         * Array<T> versus Array<out T>. If none matches, it returns null.
         */
        @JvmStatic
        fun mapTypeName(
            typeName: String,
            otherTypeName: String,
            mutable: () -> String,
            array: () -> String,
            out: (String) -> String,
        ): String? {
            val collectionsPrefix = mutable.invoke()
            replacePrefixAndSuffix(
                typeName = typeName,
                typePrefix = TextJoin.join(collectionsPrefix, "Mutable"),
                otherTypeName = otherTypeName,
                otherPrefix = collectionsPrefix,
                replacementPrefix = TextJoin.join(collectionsPrefix, "(Mutable)"),
            ).let { mutableReplacement ->
                if (mutableReplacement != null) {
                    return mutableReplacement
                }
            }

            replacePrefixAndSuffix(
                typeName = typeName,
                typePrefix = "${collectionsPrefix}MutableMap.MutableEntry",
                otherTypeName = otherTypeName,
                otherPrefix = "${collectionsPrefix}Map.Entry",
                replacementPrefix = "${collectionsPrefix}(Mutable)Map.(Mutable)Entry",
            ).let { mapMutableReplacement ->
                if (mapMutableReplacement != null) {
                    return mapMutableReplacement
                }
            }

            // For example, with array returning "kotlin." and out as identity,
            // "kotlin.Array<String>" paired with "kotlin.Array<out String>" becomes
            // "kotlin.Array<(out) String>".
            val arrayPrefix = array.invoke()
            replacePrefixAndSuffix(
                typeName = typeName,
                typePrefix = "$arrayPrefix${out("Array<")}",
                otherTypeName = otherTypeName,
                otherPrefix = "$arrayPrefix${out("Array<out ")}",
                replacementPrefix = "$arrayPrefix${out("Array<(out) ")}",
            ).let { arrayOut -> if (arrayOut != null) {
                return arrayOut
            } }

            return null
        }

        /**
         * Renders each segment with EmptyArrays.renderName and joins them with '.'. The separator
         * depends on whether the builder is still empty, not on the segment index, so empty
         * renders at the front leave no leading dots. An empty list gives "".
         */
        @JvmStatic
        fun joinClassNamePath(namePath: List<NameSegment>): String =
            buildString {
                namePath.forEach {
                    if (isNotEmpty()) {
                        append(".")
                    }
                    append(EmptyArrays.renderName(it))
                }
            }

        /**
         * Returns null unless both names start with their own prefixes. Otherwise it swaps
         * typePrefix for replacementPrefix and keeps the remainder of typeName.
         */
        @JvmStatic
        fun replacePrefixAndSuffix(
            typeName: String,
            typePrefix: String,
            otherTypeName: String,
            otherPrefix: String,
            replacementPrefix: String,
        ): String? {
            if (typeName.startsWith(typePrefix) && otherTypeName.startsWith(otherPrefix)) {
                val middle = typeName.substring(typePrefix.length)
                val middleB = otherTypeName.substring(otherPrefix.length)
                val replaced = "$replacementPrefix$middle"
                if (middle == middleB) {
                    return replaced
                }
                // When the remainders differ only in nullability, the trailing '!' marks the
                // result as a platform type. For example, the remainders "String>" and "String?>"
                // give the replaced name followed by "!".
                if (isNullableEquivalent(middle, middleB)) {
                    return "$replaced!"
                }
            }
            return null
        }

        /**
         * Callers use this as a guard before SDK work. It throws
         * FacebookSdkNotInitializedException as long as the initialized flag is false.
         */
        @JvmStatic
        fun checkFacebookInitialized() {
            if (!SdkInitialization.initialized.get()) {
                throw FacebookSdkNotInitializedException(
                    "The SDK has not been initialized, make sure to call " +
                            "FacebookSdk.sdkInitialize() first.",
                )
            }
        }

        /**
         * Returns the one extension whose type equals extensionType. When there are duplicates or
         * no match, it reports through LoggingProperties.reportError and returns null if that call
         * returns.
         */
        @JvmStatic
        fun findSingleExtension(
            extensions: List<KmExtension>,
            extensionType: ExtensionTypeKey
        ): KmExtension? {
            var extension: KmExtension? = null
            for (e in extensions) {
                if (e.type == extensionType) {
                    // A second match ends the search at once, so later entries are never examined.
                    if (extension != null) {
                        LoggingProperties.reportError(
                            extensionType,
                            "Multiple extensions handle the same extension type: ",
                        )
                        return null
                    }
                    extension = e
                }
            }
            if (extension != null) {
                return extension
            }
            LoggingProperties.reportError(extensionType, "No extensions handle the extension type: ")
            return null
        }

        /**
         * Consumes a fixed 3-bit field and an 8-bit field, then two flag bits that add 5 and 6
         * bits respectively. The total ranges from 13 to 24 bits, and the reader must start
         * exactly at the preamble.
         */
        @JvmStatic
        fun skipPreamble(reader: BitReader) {
            reader.skipBits(3)
            reader.skipBits(8)
            val lfg = reader.readBit()
            val fhg = reader.readBit()
            if (lfg) {
                reader.skipBits(5)
            }
            if (fhg) {
                reader.skipBits(6)
            }
        }

        /**
         * Advances the reader past a coded block section whose layout is chosen by a 2-bit mode.
         * Mode 0 is a fixed 6 bits. Mode 1 is 7 bits per block. Mode 2 holds a variable record per
         * block. Mode 3 consumes nothing after the count.
         */
        @JvmStatic
        fun skipCodedBlock(reader: BitReader) {
            val codingsMode = reader.readBits(2)
            if (codingsMode == 0) {
                reader.skipBits(6)
                return
            }
            // The count uses chunks of 5, 8 and 16 bits. A -1 from readVarLength becomes a count
            // of 0, so nothing more is skipped in modes 1 and 2.
            val numberCodedBlocks = 1 + readVarLength(
                reader,
                5,
                8,
                16,
            )
            if (codingsMode == 1) {
                reader.skipBits(numberCodedBlocks * 7)
                return
            }
            if (codingsMode == 2) {
                val sb =
                    reader.readBit()
                val multiplier: Int
                val deltaMod: Int
                val blockIndexMod: Int
                // The flag selects the index width. With it set, 8 bits are read with multiplier
                // 1, giving 0 to 255. With it clear, 6 bits are read with multiplier 5, so a raw
                // value of 36 produces 180.
                if (sb) {
                    multiplier = 1
                    deltaMod = 7
                    blockIndexMod = 8
                } else {
                    multiplier = 5
                    deltaMod = 5
                    blockIndexMod = 6
                }
                var i = 0
                while (i < numberCodedBlocks) {
                    var blockIndex = 0
                    if (reader.readBit()) {
                        reader.skipBits(7)
                    } else {
                        val delta =
                            reader.readBits(2)
                        if ((delta == 3) &&
                            ((reader.readBits(deltaMod) * multiplier) != 0)
                        ) {
                            reader.skipBit()
                        }
                        blockIndex = reader.readBits(blockIndexMod) * multiplier
                        // Indexes 0 and 180 skip both this extra bit and the trailing flag below.
                        // Every other index consumes both.
                        if ((blockIndex != 0) && (blockIndex != 180)) {
                            reader.skipBit()
                        }
                        reader.skipBit()
                    }
                    // A set flag here also consumes the following block.
                    if ((blockIndex != 0) && (blockIndex != 180) &&
                        reader.readBit()
                    ) {
                        i++
                    }
                    i++
                }
            }
        }

        /**
         * Resolves a descriptor to its Java class and looks it up in KClassCache. A null class or
         * a cache miss is reported with the descriptor and then returns null.
         */
        @JvmStatic
        fun toKClass(descriptor: ClassDescriptor): KClassImpl<*>? {
            val jClass = DescriptorClasses.toJavaClass(descriptor)
            val kclass = (if (jClass != null) KClassCache.instance.get(jClass) else null) as KClassImpl<*>?
            if (kclass != null) {
                return kclass
            }
            LegacyKmsAeadAdapter.raise(descriptor.d_4(), "Type parameter container is not resolved: ")
            return null
        }

        /**
         * Reports whether two type names differ only by nullability. For example, "Foo" matches
         * "Foo?", "(Foo)?" and also "Map<K, V>" against "Map<K?, V?>?", because the first test
         * removes every '?' from expectedType.
         */
        @JvmStatic
        fun isNullableEquivalent(parsedType: String, expectedType: String): Boolean {
            return parsedType == expectedType.replace("?", "") ||
                (expectedType.contains("?") && parsedType + "?" == expectedType) ||
                (("($parsedType)?" == expectedType))
        }

        /**
         * TreeEncoder passes the finished node to the callback, which stores it in result. If
         * encoding throws before that callback runs, the exception propagates; if the callback
         * never runs without an exception, reading the lateinit result throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun <T> encodeToElement(format: JsonFormat, value: T, serializer: SerializationStrategy<T>): JsonNode {
            lateinit var result: JsonNode
            TreeEncoder(format) { result = it }.encode(serializer, value)
            return result
        }

        /**
         * The !! operator throws NullPointerException for null, and does nothing otherwise.
         */
        @JvmStatic
        fun requireNonNullObject(obj: Any?) {
            obj!!
        }

        @JvmStatic
        fun checkNotNullWithMessage(instance: Any?, message: String) {
            if (instance == null) {
                ErrorReporter3.nullError(message)
            }
        }

        /**
         * Accepts only 0 <= index < size. For example, index 5 with size 5 fails with the "must be
         * less than size" template. A negative index is reported first, even when the size is also
         * negative.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (!((index >= 0) && (index < size))) {
                val message = if (index < 0) {
                    ItemListContent.format(
                        "%s (%s) must not be negative",
                        "index",
                        index,
                    )
                } else {
                    // A negative size with a non-negative index is sent to argumentError, and the
                    // method returns if that call returns.
                    if (size < 0) {
                        ErrorReporter3.argumentError(TextJoin.joinInt(size, "negative size: "))
                        return
                    }
                    ItemListContent.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size,
                    )
                }

                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Unlike checkElementIndex, index may equal size here. For example, index 5 with size 5
         * passes, as a position at the end.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            Errors.indexOutOfBounds(sizeCheckMessage(index, size, "index"))
        }

        /**
         * Requires 0 <= start <= end <= size.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if ((start < 0) || (end < start) || (end > size)) {
                // The message names the first problem it finds: start out of range, then end out
                // of range, then end before start. For example, start 3, end 2 and size 5 gives
                // the end-before-start message.
                val message = if ((start < 0) || (start > size)) {
                    sizeCheckMessage(start, size, "start index")
                } else {
                    if ((end < 0) || (end > size)) {
                        sizeCheckMessage(end, size, "end index")
                    } else {
                        ItemListContent.format(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start,
                        )
                    }
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Each checkState variant formats its message only after the expression has failed, so the
         * formatting cost falls only on the failure path. All of them report through
         * XAeadProtoSerialization.stateError.
         */
        @JvmStatic
        fun checkStateLong(value: Long, expression: Boolean, message: String) {
            if (!expression) {
                XAeadProtoSerialization.stateError(
                    ItemListContent.format(
                        message,
                        value,
                    ),
                )
            }
        }

        @JvmStatic
        fun checkStateWithInt(message: String, value: Int, expression: Boolean) {
            if (!expression) {
                XAeadProtoSerialization.stateError(
                    ItemListContent.format(
                        message,
                        value,
                    ),
                )
            }
        }

        @JvmStatic
        fun checkStateWithObject(message: String, value: Any?, expression: Boolean) {
            if (!expression) {
                XAeadProtoSerialization.stateError(
                    ItemListContent.format(
                        message,
                        value,
                    ),
                )
            }
        }

        @JvmStatic
        fun checkStateMessage(message: String, expression: Boolean) {
            if (!expression) {
                XAeadProtoSerialization.stateError(message)
            }
        }

        /**
         * Reports a failed state check with no message, through ErrorReporter2.stateError.
         */
        @JvmStatic
        fun checkStateOnly(expression: Boolean) {
            if (!expression) {
                ErrorReporter2.stateError()
            }
        }

        /**
         * Rows convert linear sRGB to XYZ. The middle row gives luminance, and its weights sum to
         * 1.0. The first and third rows sum to about 0.9505 and 1.0888, which match the X and Z of
         * the white point divided by 100.
         */
        @JvmField
        val SRGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(
                0.41233894f, 0.35762063f, 0.18051042f,
            ),
            floatArrayOf(
                0.2126f, 0.7152f, 0.0722f,
            ),
            floatArrayOf(
                0.01932141f, 0.11916382f, 0.9503448f,
            ),
        )

        /**
         * The D65 white point scaled so that Y is 100. lstarToArgb multiplies its normalized X, Y
         * and Z by these values.
         */
        @JvmField
        val WHITE_POINT_D65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        @JvmField
        val CAT02_MATRIX: Array<FloatArray> = arrayOf(
            floatArrayOf(
                0.401288f, 0.650173f, -0.051461f,
            ),
            floatArrayOf(
                -0.250268f, 1.204414f, 0.045854f,
            ),
            floatArrayOf(
                -0.002079f, 0.048952f, 0.953127f,
            ),
        )

        /**
         * Kept as the matrix inverse of CAT02_MATRIX. For example, its first row times the first
         * column of that matrix gives about 1, and times the second column gives about 0.
         */
        @JvmField
        val CAT02_INVERSE: Array<FloatArray> = arrayOf(
            floatArrayOf(
                1.8620678f, -1.0112547f, 0.14918678f,
            ),
            floatArrayOf(
                0.38752654f, 0.62144744f, -0.00897398f,
            ),
            floatArrayOf(
                -0.0158415f, -0.03412294f, 1.0499644f,
            ),
        )

        /**
         * A zero-length array that callers can share instead of allocating a new empty stack
         * trace.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        /**
         * 0.5689655 is (50 + 16) / 116. Cubed and multiplied by 100, it gives about 18.42, the
         * same Y that lstarToArgb computes for L* 50.
         */
        @JvmStatic
        fun getLabLowerBound(): Float {
            return 0.5689655172413793.pow(3.0).toFloat() * 100.0f
        }

        /**
         * Forwards every argument unchanged to ContainerLayout.render. The default shape and
         * colors are read from ContainerTokens through the theme at composition time.
         */
        @Composable
        @JvmStatic
        fun TextFieldContainer(
            onClick: () -> Unit,
            content: @Composable () -> Unit,
            modifier: Modifier = Modifier,
            leadingIcon: (@Composable () -> Unit)? = null,
            trailingIcon: (@Composable () -> Unit)? = null,
            prefix: (@Composable () -> Unit)? = null,
            suffix: @Composable () -> Unit,
            shape: Shape = ShapeResolver.shapeForComposer(ContainerTokens.containerShape),
            containerColor: Long = ThemeColors.colorFor(ContainerTokens.containerColor),
            focusedColor: Long = ThemeColors.colorFor(ContainerTokens.focusedColor),
            unfocusedColor: Long = ThemeColors.colorFor(ContainerTokens.unfocusedColor),
            disabledColor: Long = ThemeColors.colorFor(ContainerTokens.disabledColor),
            contentPadding: ContainerProperties = ContainerProperties(),
        ) {
            ContainerLayout.render(onClick, content, modifier, leadingIcon, trailingIcon, prefix, suffix, shape, containerColor, focusedColor, unfocusedColor, disabledColor, contentPadding)
        }

        /**
         * Creates a mutable bitmap of the requested size with alpha. The config comes from
         * UiHelpers.toBitmapConfig and the color space is a platform ColorSpace.
         */
        @JvmStatic
        fun createColorSpaceBitmap(width: Int, height: Int, bitmapConfig: Int): CachedBitmap {
            val srgb: Rgb = KnownColorSpaces.srgb
            UiHelpers.toBitmapConfig(bitmapConfig)
            val config = UiHelpers.toBitmapConfig(bitmapConfig)
            val space: ColorSpace? = if (srgb == srgb) {
                ColorSpace.get(ColorSpace.Named.SRGB)
            } else if (srgb == KnownColorSpaces.aces) {
                ColorSpace.get(ColorSpace.Named.ACES)
            } else if (srgb == KnownColorSpaces.acescg) {
                ColorSpace.get(ColorSpace.Named.ACESCG)
            } else if (srgb == KnownColorSpaces.adobeRgb) {
                ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            } else if (srgb == KnownColorSpaces.bt2020) {
                ColorSpace.get(ColorSpace.Named.BT2020)
            } else if (srgb == KnownColorSpaces.bt709) {
                ColorSpace.get(ColorSpace.Named.BT709)
            } else if (srgb == KnownColorSpaces.cieLab) {
                ColorSpace.get(ColorSpace.Named.CIE_LAB)
            } else if (srgb == KnownColorSpaces.cieXyz) {
                ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            } else if (srgb == KnownColorSpaces.dciP3) {
                ColorSpace.get(ColorSpace.Named.DCI_P3)
            } else if (srgb == KnownColorSpaces.displayP3) {
                ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            } else if (srgb == KnownColorSpaces.extendedSrgb) {
                ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            } else if (srgb == KnownColorSpaces.linearExtendedSrgb) {
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            } else if (srgb == KnownColorSpaces.linearSrgb) {
                ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            } else if (srgb == KnownColorSpaces.ntsc1953) {
                ColorSpace.get(ColorSpace.Named.NTSC_1953)
            } else if (srgb == KnownColorSpaces.proPhotoRgb) {
                ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            } else if (srgb == KnownColorSpaces.smpteC) {
                ColorSpace.get(ColorSpace.Named.SMPTE_C)
            } else {
                // The BT2020 HLG and PQ spaces are looked up only on API 34 or newer, and OK_LAB
                // only on API 36 or newer. On older versions these lookups fall through to the
                // general construction below.
                val sdkInt = Build.VERSION.SDK_INT
                var resolved: ColorSpace? = null
                if (sdkInt >= 34) {
                    resolved = if (srgb == KnownColorSpaces.bt2020Hlg) {
                        ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                    } else if (srgb == KnownColorSpaces.bt2020Pq) {
                        ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                    } else {
                        null
                    }
                }
                if (resolved == null && sdkInt >= 36) {
                    resolved = if (srgb == KnownColorSpaces.oklab) {
                        ColorSpace.get(ColorSpace.Named.OK_LAB)
                    } else {
                        null
                    }
                }
                // If no named space was found, the code builds a ColorSpace.Rgb from the source
                // space's fields. It uses transfer parameters when a curve is present, and
                // otherwise wraps the two transfer functions in OperatorAdapter. A null source
                // falls back to platform SRGB.
                resolved ?: if (srgb != null) {
                    val name = srgb.a
                    val whitePoint = srgb.d.a()
                    val curve = srgb.g
                    var parameters: ColorSpace.Rgb.TransferParameters? = null
                    if (curve != null) {
                        parameters = ColorSpace.Rgb.TransferParameters(
                            curve.coefficientA,
                            curve.coefficientB,
                            curve.coefficientC,
                            curve.coefficientD,
                            curve.coefficientE,
                            curve.coefficientF,
                            curve.gamma,
                        )
                    }
                    val transform = srgb.i
                    if (parameters != null) {
                        val rgb = ColorSpace.Rgb(name, srgb.h, whitePoint, parameters)
                        // Rebuilds the space from the explicit transform only when that transform
                        // is a real number and differs from the one derived from primaries and
                        // white point. Otherwise the primaries-based space is kept.
                        if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                            ColorSpace.Rgb(name, transform, parameters)
                        } else {
                            rgb
                        }
                    } else {
                        ColorSpace.Rgb(
                            srgb.a,
                            srgb.h,
                            whitePoint,
                            OperatorAdapter(srgb.l, 0.toByte()),
                            OperatorAdapter(srgb.o, 1.toByte()),
                            srgb.e,
                            srgb.f_2,
                        )
                    }
                } else {
                    ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
            // The null DisplayMetrics leaves density unset, and true requests an alpha channel.
            val bitmap = Bitmap.createBitmap(null, width, height, config, true, space)
            return CachedBitmap(bitmap)
        }

        /**
         * Wraps the platform bitmap behind the CachedBitmap in a shader that uses the same
         * ParcelReader2.toTileMode(0) mode on both the x and y axes.
         */
        @JvmStatic
        fun createBitmapShader(bitmap: CachedBitmap): BitmapShader {
            val rawShader = BitmapShader(UiHelpers.toAndroidBitmap(bitmap), ParcelReader2.toTileMode(0), ParcelReader2.toTileMode(0))
            return rawShader
        }

        /**
         * Builds the out-of-range message used by checkPositionIndex and checkPositionIndexes. A
         * negative value gets the "must not be negative" text, and a too-large value gets the
         * "greater than size" text. A negative size is reported as an argument error instead, and
         * the method returns null if that call returns.
         */
        @JvmStatic
        fun sizeCheckMessage(index: Int, size: Int, parameterName: String): String? {
            val message = if (index < 0) {
                ItemListContent.format(
                    "%s (%s) must not be negative",
                    parameterName,
                    index,
                )
            } else {
                if (size < 0) {
                    ErrorReporter3.argumentError(TextJoin.joinInt(size, "negative size: "))
                    return null
                }
                ItemListContent.format(
                    "%s (%s) must not be greater than size (%s)",
                    parameterName,
                    index,
                    size,
                )
            }
            return message
        }

        /**
         * As with the state checks, each checkArgument variant formats its message only after the
         * expression has failed. They report through ErrorReporter3.argumentError.
         */
        @JvmStatic
        fun checkArgumentInts(value1: Int, value2: Int, message: String, expression: Boolean) {
            if (!expression) {
                ErrorReporter3.argumentError(
                    ItemListContent.format(
                        message,
                        value1,
                        value2,
                    ),
                )
            }
        }

        @JvmStatic
        fun checkArgumentLong(value: Long, expression: Boolean, message: String) {
            if (!expression) {
                ErrorReporter3.argumentError(ItemListContent.format(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentWithInt(message: String, value: Int, expression: Boolean) {
            if (!expression) {
                ErrorReporter3.argumentError(ItemListContent.format(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentWithObject(message: String, value: Any?, expression: Boolean) {
            if (!expression) {
                ErrorReporter3.argumentError(ItemListContent.format(message, value))
            }
        }

        @JvmStatic
        fun checkArgumentMessage(message: String, expression: Boolean) {
            if (!expression) {
                ErrorReporter3.argumentError(message)
            }
        }

        /**
         * Reports a failed argument check with no message. readVarLength relies on this for its
         * chunk-size limit.
         */
        @JvmStatic
        fun checkArgumentOnly(expression: Boolean) {
            if (!expression) {
                ErrorReporter3.bareArgumentError()
            }
        }

        @JvmStatic
        fun checkArgumentWithLongs(expression: Boolean, message: String, value1: Long, value2: Long) {
            if (!expression) {
                ErrorReporter3.argumentError(
                    ItemListContent.format(
                        message,
                        value1,
                        value2,
                    ),
                )
            }
        }

        @JvmStatic
        fun checkArgumentWithObjects(
            expression: Boolean,
            message: String,
            value1: Any?,
            value2: Any?,
        ) {
            if (!expression) {
                ErrorReporter3.argumentError(
                    ItemListContent.format(
                        message,
                        value1,
                        value2,
                    ),
                )
            }
        }
    }

    /**
     * getAndSet installs the listener sentinel and returns the previous head in one atomic step. A
     * caller that swaps after another receives the sentinel rather than the list.
     */
    open fun swapListeners(future: com.google.android.gms.internal.play_billing.e): ListenerNode {
        return FutureUpdaters.listenersUpdater.getAndSet(future, ListenerNode.sentinel) as ListenerNode
    }

    /**
     * Works the same way as swapListeners, but for the waiter stack: the caller takes the previous
     * head and leaves WaiterNode.sentinel in place.
     */
    open fun swapWaiters(future: com.google.android.gms.internal.play_billing.e): WaiterNode {
        return FutureUpdaters.waitersUpdater.getAndSet(future, WaiterNode.sentinel) as WaiterNode
    }

    /**
     * lazySet makes an ordered write without a full volatile barrier. Other threads see the new
     * next link eventually rather than immediately.
     */
    open fun setNext(w: WaiterNode, newValue: WaiterNode?) {
        FutureUpdaters.nextUpdater.lazySet(w, newValue)
    }

    open fun setThread(w: WaiterNode, newValue: Thread?) {
        FutureUpdaters.threadUpdater.lazySet(w, newValue)
    }

    /**
     * These compare-and-set helpers succeed only when the field still holds expect. The Boolean
     * tells the caller whether to retry its read-modify loop.
     */
    open fun compareAndSetListeners(
        future: com.google.android.gms.internal.play_billing.e,
        expect: ListenerNode?, update: ListenerNode?,
    ): Boolean = AtomicOps.compareAndSet(FutureUpdaters.listenersUpdater, future, expect, update)

    open fun compareAndSetValue(future: BillingFuture, expect: Any?, update: Any?): Boolean =
        AtomicOps.compareAndSet(FutureUpdaters.valueUpdater, future, expect, update)

    open fun compareAndSetWaiters(future: BillingFuture, expect: WaiterNode?, update: WaiterNode?): Boolean =
        AtomicOps.compareAndSet(FutureUpdaters.waitersUpdater, future, expect, update)
}
