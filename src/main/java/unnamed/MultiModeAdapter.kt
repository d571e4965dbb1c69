/*
 * Implements many unrelated single-method interfaces in one class, with the mode byte fixed at
 * construction. Methods that switch on mode pick a branch per mode, and every mode outside the
 * listed cases falls to the else branch. Methods that do not switch behave the same for every
 * mode. The Tink methods serialize, parse and build XAES-GCM parameters, keys and primitives,
 * using the same type URL and salt-size field. The companion holds helpers that always throw,
 * building messages by appending arguments in order.
 */
package unnamed

import android.text.Editable
import android.view.View

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.ViewAssertion

import com.global.ui_components.utils.newInsets
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
import com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
import com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
import com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
import com.google.crypto.tink.proto.KeyData.KeyMaterialType
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar

import java.security.GeneralSecurityException
import java.util.NoSuchElementException

// One implementation shared by several single-method interfaces; mode selects the variant where they differ.
class MultiModeAdapter(val mode: Byte) : TextInclusionStrategy, TextInputLayout.LengthCounter,
    TransportScheduleCallback, ComponentFactory, ExtractorsFactory, ViewAssertion, OnApplyWindowInsetsListener, VisualTransformation, WindowInsetsHeightCalculator, PrimitiveConstructionFunction, ParametersSerializationFunction, ParametersParsingFunction, KeySerializationFunction {

    /**
     * Counts characters, and a null editable counts as 0.
     */
    override fun countLength(editable: Editable?): Int {
        val levels = TextInputLayout.R1
        return editable?.length ?: 0
    }

    /**
     * Mode 23 delegates to windowInsets.a, and every other mode delegates to windowInsets.c.
     */
    override fun c(windowInsets: WindowInsets, measureScope: MeasureScope): Int {
        when (mode.toInt()) {
            23 -> return windowInsets.a(measureScope)
            else -> return windowInsets.c(measureScope)
        }
    }

    /**
     * Mode 5 delegates to TransportRegistrar.c, mode 6 to TransportRegistrar.b, and every other
     * mode to TransportRegistrar.a.
     */
    override fun create(container: ComponentContainer?): Any? {
        when (mode.toInt()) {
            5 -> return TransportRegistrar.c(container)
            6 -> return TransportRegistrar.b(container)
            else -> return TransportRegistrar.a(container)
        }
    }

    /**
     * Builds KeyData with the XAES-GCM type URL. Its value is a serialized key format whose params
     * carry only the salt size, and its output prefix type is derived from the parameters'
     * variant.
     */
    override fun serializeParameters(parameters: BaseHolder?): KeyDataWrapper? {
        // A null argument or one of another type fails this cast with an exception.
        val parameters = parameters as AesGcmParameters
        val keyDataBuilder = KeyDataProto.newBuilder()
        keyDataBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey")
        val keyFormatBuilder = XAesGcmKeyFormat.newBuilder()
        val keyParamsBuilder = XAesGcmKeyParams.newBuilder()
        val saltSize = parameters.saltSize
        // With protobuf-lite builders, copyOnWrite must come before writing into instance, so the
        // change lands in the builder's own message.
        keyParamsBuilder.copyOnWrite()
        (keyParamsBuilder.instance as XAesGcmKeyParams).setSaltSize(saltSize)
        val keyParams = keyParamsBuilder.build() as XAesGcmKeyParams
        keyFormatBuilder.copyOnWrite()
        (keyFormatBuilder.instance as XAesGcmKeyFormat).setParams(keyParams)
        keyDataBuilder.setValue((keyFormatBuilder.build() as XAesGcmKeyFormat).toByteString())
        keyDataBuilder.setOutputPrefixType(XAesGcmVariantUtil.toOutputPrefixType(parameters.variant))
        return KeyDataWrapper.create(keyDataBuilder.build() as KeyDataProto)
    }

    /**
     * Identity transformation: the text is unchanged and every offset maps to itself.
     */
    override fun filter(annotatedString: AnnotatedString): TextLayoutCache {
        return TextLayoutCache(annotatedString, OffsetMappings.IDENTITY)
    }

    /**
     * Serializes a full key: the raw AES key bytes go into the proto's key value and the salt size
     * into its params. The result is tagged SYMMETRIC, takes its output prefix from the variant
     * and keeps the key's id requirement.
     */
    override fun g(keyBytes: KeySizeVariant?): SerializedKey? {
        val xAesGcmKey = keyBytes as XAesGcmKeyWrapper
        val key = XAesGcmKeyProto.newBuilder()
        // copyFrom copies the bytes, so the proto does not share the array returned by
        // toByteArray.
        val d = ByteString.copyFrom((xAesGcmKey.keyBytes.bytes as AesKeyBytes).toByteArray())
        key.copyOnWrite()
        (key.instance as XAesGcmKeyProto).setKeyValue(d)
        val p = XAesGcmKeyParams.newBuilder()
        val aesGcmParameters = xAesGcmKey.parameters
        val saltSize = aesGcmParameters.saltSize
        p.copyOnWrite()
        (p.instance as XAesGcmKeyParams).setSaltSize(saltSize)
        val parameters = p.build() as XAesGcmKeyParams
        key.copyOnWrite()
        (key.instance as XAesGcmKeyProto).setParams(parameters)
        return SerializedKey.create(
            "type.googleapis.com/google.crypto.tink.XAesGcmKey",
            (key.build() as XAesGcmKeyProto).toByteString(),
            KeyMaterialType.SYMMETRIC,
            XAesGcmVariantUtil.toOutputPrefixType(aesGcmParameters.variant),
            xAesGcmKey.idRequirement
        )
    }

    override fun onSchedule(e: Exception?) {
    }

    /**
     * Reverses serializeParameters. It checks the type URL, parses the key format with an empty
     * extension registry, accepts only version 0, and rebuilds parameters from the salt size and
     * the variant derived from the output prefix type.
     */
    override fun parseParameters(serialization: KeyDataWrapper): BaseHolder? {
        val xAesGcmKeyFormat: XAesGcmKeyFormat
        val keyDataProto = serialization.proto
        if (keyDataProto.typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
            try {
                val value = keyDataProto.value
                xAesGcmKeyFormat = XAesGcmKeyFormat.parseFrom(
                    ExtensionRegistry.getEmptyRegistry(),
                    value
                )
            } catch (e: InvalidProtocolBufferException) {
                // A malformed proto is rethrown as GeneralSecurityException, keeping the original
                // as its cause.
                throw GeneralSecurityException("Parsing XAesGcmParameters failed: ", e)
            }
            if (xAesGcmKeyFormat.version != 0) {
                LegacyKmsAeadAdapter.throwGeneralSecurity("Only version 0 parameters are accepted")
                return null
            }
            val variant = XAesGcmVariantUtil.toVariant(keyDataProto.outputPrefixType)
            return AesGcmParameters.create(
                xAesGcmKeyFormat.params.saltSize,
                variant
            )
        } else {
            // A mismatched type URL is reported together with the URL that was received.
            Checks3.failWithValue(
                keyDataProto.typeUrl,
                "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: "
            )
            return null
        }
    }

    /**
     * Builds the XAES-GCM primitive from the raw key bytes, output prefix and salt size, after
     * checking the salt size.
     */
    override fun constructPrimitive(key: KeySizeVariant?): Any? {
        val xAesGcmKeyWrapper = key as XAesGcmKeyWrapper
        val saltSize = xAesGcmKeyWrapper.parameters.saltSize
        // Accepts salt sizes 8 through 12 inclusive; for example, 8 and 12 pass, while 7 and 13 go
        // to the error path.
        if (saltSize < 8 || saltSize > 12) {
            LegacyKmsAeadAdapter.throwGeneralSecurity("invalid salt size")
            return null
        }
        return XAesGcmKeyImpl(
            (xAesGcmKeyWrapper.keyBytes.bytes as AesKeyBytes).toByteArray(),
            xAesGcmKeyWrapper.outputPrefix,
            xAesGcmKeyWrapper.parameters.saltSize
        )
    }

    /**
     * Passes whenever a view exists. When none was found, it throws the supplied exception, and if
     * that is also null, the !! throws instead.
     */
    override fun check(view: View?, noViewFoundException: NoMatchingViewException?) {
        if (view == null) {
            throw noViewFoundException!!
        } else {
            return
        }
    }

    /**
     * Mode 1 includes the pair when the two overlap. Every other mode requires second to contain
     * the center of first.
     */
    override fun isIncluded(first: ActionModeOptions, second: ActionModeOptions): Boolean {
        when (mode) {
            1.toByte() -> return first.overlaps(second)
            else -> return second.contains(first.center())
        }
    }

    /**
     * Mode 18 reads the insets for mask 129 and pads only the top and bottom, keeping the view's
     * own left and right padding. It then returns new insets built by newInsets. Every other mode
     * pads all four sides from mask 519 and returns CONSUMED, so nothing is left for children.
     */
    override fun q(windowInsets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        when (mode) {
            18.toByte() -> {
                val barInsets = windowInsets.a.i(129)
                view.setPadding(
                    view.paddingLeft,
                    barInsets.top,
                    view.paddingRight,
                    barInsets.bottom
                )
                return windowInsets.newInsets(
                    129,
                    applyPadding = true,
                    right = true
                )
            }

            else -> {
                val insets = windowInsets.a.i(519)
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Mode 8 yields a single TsExtractor with an unsupported subtitle parser factory. Every other
     * mode yields a single WavExtractor.
     */
    override fun createExtractors(): Array<Extractor?>? {
        when (mode) {
            8.toByte() -> return arrayOf(TsExtractor(1, SubtitleParser.Factory.UNSUPPORTED))
            else -> return arrayOf(WavExtractor())
        }
    }

    /**
     * Every helper throws and never returns normally. Message arguments are appended in order, so
     * throwIllegalArgumentWithValues(1, "a", null, "x=") throws with the message "x=1anull".
     */
    companion object {
        @JvmStatic
        fun throwNoSuchElement() {
            throw NoSuchElementException()
        }

        @JvmStatic
        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        /**
         * Appends to the caller's builder before throwing, so that builder is left modified.
         */
        @JvmStatic
        fun throwIllegalStateWithValue(number: Int, stringBuilder: StringBuilder) {
            stringBuilder.append(number)
            throw IllegalStateException(stringBuilder.toString())
        }

        @JvmStatic
        fun throwIllegalArgumentWithValues(obj1: Any?, obj2: Any?, obj3: Any?, string: String) {
            throw IllegalArgumentException(
                StringBuilder(string).append(obj1).append(obj2).append(obj3).toString()
            )
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun throwGeneralSecurity(obj1: Any?, obj2: Any?, string: String) {
            throw GeneralSecurityException(StringBuilder(string).append(obj1).append(obj2).toString())
        }

        @JvmStatic
        fun throwUnsupportedWithMessage(obj: Any?, string: String) {
            throw UnsupportedOperationException(StringBuilder(string).append(obj).toString())
        }

        /**
         * The caller's builder is modified by the append.
         */
        @JvmStatic
        fun throwIllegalStateWithMessage(obj: Any?, stringBuilder: StringBuilder) {
            throw IllegalStateException(stringBuilder.append(obj).toString())
        }

        /**
         * The caller's builder gets obj1 and then obj2 appended before the throw.
         */
        @JvmStatic
        fun throwIllegalArgumentWithBuilder(
            stringBuilder: StringBuilder,
            obj1: Any?,
            obj2: Any?
        ) {
            throw IllegalArgumentException(stringBuilder.append(obj1).append(obj2).toString())
        }

        @JvmStatic
        fun throwIllegalStateWithCause(cause: Throwable) {
            throw IllegalStateException(cause)
        }

        @JvmStatic
        fun throwAssertion() {
            throw AssertionError()
        }

        @JvmStatic
        fun throwError(cause: Throwable) {
            throw Error(cause)
        }
    }
}
