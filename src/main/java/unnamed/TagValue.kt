/*
 * Gathers many unrelated callback implementations behind one byte tag, and the companion holds one
 * shared instance for each of most tag values. Instance methods pad a view by window insets,
 * compute window metrics for a context, read a day of week from a temporal value, filter
 * platform-dependent declarations, turn a messaging task result into a CloudMessage and build
 * app-event JSON. Companion helpers convert plain Kotlin values and primitive arrays into
 * constant-value objects. buildEventBundle relies on the tagZero instance to assemble the custom
 * event list. Parameter-name lookups share one lazily resolved pair of reflective methods across
 * all instances.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.WindowManager

import androidx.compose.material3.WideNavigationRailOverride
import androidx.compose.ui.input.InputModeChangeRequester
import androidx.datastore.preferences.protobuf.Internal.EnumLiteMap
import androidx.window.layout.util.DensityCompatHelper
import androidx.window.layout.util.WindowMetricsCompatHelper

import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.internal.cast.zzyh
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.util.Objects

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport
import kotlin.reflect.jvm.internal.impl.types.TypeAliasExpansionReportStrategy

import org.json.JSONArray
import org.slf4j.spi.LoggingEventBuilder
import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

class TagValue(val tag: Byte) :
    WideNavigationRailOverride, EnumEntriesDeserializationSupport, LoggingEventBuilder,
    PlatformDependentDeclarationFilter, TypeAliasExpansionReportStrategy, WindowMetricsCompatHelper, Continuation<Any?, Any?>,
    zzyh, InputModeChangeRequester, OnApplyWindowInsetsListener, TemporalQuery<Any?>, EnumLiteMap,
    com.google.crypto.tink.shaded.protobuf.Internal.EnumLiteMap {
    /**
     * Adds inset values onto basePadding and then applies it as relative padding. A layout
     * direction of 1 is right-to-left, and it swaps which of the two side inset values goes to
     * start and which to end. basePadding keeps the additions, so repeated calls accumulate. The
     * insets are returned as received.
     */
    override fun a(view: View, insets: androidx.core.view.r, basePadding: ViewPadding): androidx.core.view.r {
        val q = basePadding.bottom
        val horizontalPadding = insets.a()
        basePadding.bottom = q + horizontalPadding
        val rtl = view.layoutDirection == 1

        val qToUse = if (rtl) insets.c() else insets.b()
        basePadding.start += qToUse

        val wToUse = if (rtl) insets.b() else insets.c()
        basePadding.end += wToUse

        view.setPaddingRelative(basePadding.start, basePadding.top, basePadding.end, basePadding.bottom)
        return insets
    }

    /**
     * After unwrapping, an Activity gets its bounds from h. An InputMethodService or Application
     * gets the real size of the default display as a rect at the origin. Any other context is
     * reported through ErrorReporter3.fail and yields null.
     */
    override fun b(context: Context, helper: DensityCompatHelper): WindowMetricsData? {
        // Unwrap to the nearest Activity or InputMethodService, else fall back to the given context
        var uiContext: Context = context
        while (true) {
            // Reaching a non-wrapper resets to the caller's context. An Application wraps a plain
            // base, so the walk steps into that base and then falls back to the Application, which
            // passes the check below.
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            val wrapper: ContextWrapper = uiContext
            // A wrapper with no base context ends the walk and is used as it stands.
            if (wrapper.baseContext == null) {
                break
            }
            uiContext = wrapper.baseContext
        }
        if (uiContext is Activity) {
            return h(uiContext, helper)
        }
        if (uiContext !is InputMethodService && uiContext !is Application) {
            ErrorReporter3.fail("Must provide a UiContext or Application Context")
            return null
        }
        // The window service is taken from the original context, not the unwrapped one;
        // getRealSize reports the full display size.
        val systemService = context.getSystemService("window")
        val defaultDisplay: Display = (systemService as WindowManager).defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        return WindowMetricsData(rect, helper.g(context))
    }

    /**
     * DayOfWeek.from throws if the accessor carries no day-of-week information.
     */
    override fun c(accessor: TemporalAccessor): Any? {
        return DayOfWeek.from(accessor)
    }

    /**
     * Returns false when the annotation check against AnnotationNames.PLATFORM_DEPENDENT succeeds;
     * descriptor is not consulted.
     */
    override fun d(
        descriptor: ClassDescriptor,
        nn: DeclarationKey
    ): Boolean {
        return !nn.getAnnotations().B1(AnnotationNames.PLATFORM_DEPENDENT)
    }

    /**
     * Does nothing, so these alias-expansion reports are dropped; the next two overrides are empty
     * as well.
     */
    override fun e(descriptor: TypeAliasDescriptor, expansion: AliasExpansionInfo) {
    }

    override fun f(
        typeSource: kotlin.reflect.jvm.internal.impl.types.h?,
        firstType: KotlinType,
        secondType: KotlinType,
        descriptor: TypeParameterDescriptor?
    ) {
    }

    override fun g(descriptor: TypeAliasDescriptor?) {
    }

    /**
     * Chooses a bounds calculator by SDK level: 30 and up, 29, 28, or legacy below that, so SDK 29
     * uses WindowBoundsApi29. The activity's current bounds are paired with the result of helper.g
     * for the activity.
     */
    override fun h(activity: Activity, helper: DensityCompatHelper): WindowMetricsData {
        val sdk = Build.VERSION.SDK_INT
        val calculator = if (sdk >= 30) {
            WindowBoundsApi30.INSTANCE
        } else if (sdk >= 29) {
            WindowBoundsApi29.INSTANCE
        } else if (sdk >= 28) {
            WindowBoundsApi28.INSTANCE
        } else {
            WindowBoundsLegacy.INSTANCE
        }
        return WindowMetricsData(WindowBounds(calculator.currentBounds(activity)), helper.g(activity))
    }

    override fun i(descriptor: AnnotationDescriptor?) {
    }

    override fun j(): Boolean? {
        return true
    }

    /**
     * Expects the task result to be a Bundle, and any other result type throws ClassCastException.
     * A notification_data Intent becomes a CloudMessage, and a missing one gives null.
     */
    override fun n(task: Task<Any?>): Any? {
        val intent = (task.result as Bundle).getParcelable<Intent>("notification_data") as Intent?
        if (intent != null) {
            return CloudMessage(intent)
        }
        return null
    }

    /**
     * Only tag 8 has a fixed name; every other tag falls back to the default object description.
     */
    override fun toString(): String {
        if (this.tag.toInt() != 8) {
            return super.toString()
        }
        return "coil.request.NullRequestData"
    }

    companion object {
        /**
         * Filled by the first getParameterNames call on any instance and reused from then on.
         */
        @JvmField
        var parameterCache: AccessorPair? = null
        @JvmField
        val tagZero = TagValue(0)

        @JvmField
        val sharedHelper = SharedHelper()
        @JvmField
        val tagThree = TagValue(3)
        @JvmField
        val tagFour = TagValue(4)
        @JvmField
        val tagFive = TagValue(5)
        @JvmField
        val tagSix = TagValue(6)
        @JvmField
        val tagSeven = TagValue(7)
        @JvmField
        val tagEight = TagValue(8)
        @JvmField
        val tagNine = TagValue(9)
        @JvmField
        val tagTen= TagValue(10)
        @JvmField
        val tagEleven = TagValue(11)
        @JvmField
        val tagTwelve= TagValue(12)
        @JvmField
        val tagThirteen = TagValue(13)
        @JvmField
        val tagFourteen= TagValue(14)
        @JvmField
        val tagFifteen = TagValue(15)
        @JvmField
        val tagSixteen= TagValue(16)
        @JvmField
        val tagSeventeen = TagValue(17)
        @JvmField
        val tagEighteen= TagValue(18)
        @JvmField
        val tagNineteen = TagValue(19)
        @JvmField
        val tagTwenty= TagValue(20)
        @JvmField
        val tagTwentyOne = TagValue(21)
        @JvmField
        val tagTwentyTwo= TagValue(22)

        /**
         * Each element is converted by toConstantValue without the module descriptor, so nested
         * arrays always take the untyped branch. Elements of unsupported types are dropped, and
         * null elements become NullValue. With a module descriptor, the value looked up from it
         * for primitiveType must be non-null or requireNonNull throws. Without one, the element
         * kind is carried by a PrimitiveTypeResolver.
         */
        @JvmStatic
        fun createArrayConstant(
            values: List<*>,
            moduleDescriptor: ModuleDescriptor?,
            primitiveType: PrimitiveType
        ): ArrayValue {
            val constants = mutableListOf<ConstantValue>()
            for (value in values.toList()) {
                val constant = toConstantValue(value, null)
                if (constant != null) {
                    constants.add(constant)
                }
            }
            if (moduleDescriptor != null) {
                return TypedArrayValue(
                    constants,
                    Objects.requireNonNull(moduleDescriptor.f().r(primitiveType))
                )
            }
            return ArrayValue(constants, PrimitiveTypeResolver(primitiveType))
        }

        /**
         * Maps boxed primitives and String to matching constant wrappers, and maps each primitive
         * array to an array constant of its element kind. Null becomes NullValue, and any other
         * type yields null. Example: intArrayOf(1, 2) becomes an array of IntValue(1) and
         * IntValue(2) tagged INT.
         */
        @JvmStatic
        fun toConstantValue(
            value: Any?,
            moduleDescriptor: ModuleDescriptor?
        ): ConstantValue? {
            return when (value) {
                is Byte -> ByteValue(value)
                is Short -> ShortValue(value)
                is Int -> IntValue(value)
                is Long -> LongValue(value)
                is Char -> CharValue(value)
                is Float -> FloatValue(value)
                is Double -> DoubleValue(value)
                is Boolean -> BooleanValue(value)
                is String -> StringValue(value)
                is ByteArray -> {
                    // Sizes 0 and 1 take shortcut branches but give the same list contents as
                    // toList.
                    val valueList = when (value.size) {
                        0 -> emptyList()
                        1 -> listOf(value[0])
                        else -> value.toList()
                    }
                    createArrayConstant(valueList, moduleDescriptor, PrimitiveType.BYTE)
                }
                is ShortArray -> {
                    val valueList = when (value.size) {
                        0 -> emptyList()
                        1 -> listOf(value[0])
                        else -> value.toList()
                    }
                    createArrayConstant(valueList, moduleDescriptor, PrimitiveType.SHORT)
                }
                is IntArray -> {
                    val valueList = value.toList()
                    createArrayConstant(valueList, moduleDescriptor, PrimitiveType.INT)
                }
                is LongArray -> {
                    val valueList = value.toList()
                    createArrayConstant(valueList, moduleDescriptor, PrimitiveType.LONG)
                }
                is CharArray -> {
                    val valueList = when (value.size) {
                        0 -> emptyList()
                        1 -> listOf(value[0])
                        else -> value.toList()
                    }
                    createArrayConstant(valueList, moduleDescriptor, PrimitiveType.CHAR)
                }
                is FloatArray -> {
                    val valueList = value.toList()
                    createArrayConstant(valueList, moduleDescriptor, PrimitiveType.FLOAT)
                }
                is DoubleArray -> {
                    val valueList = value.toList()
                    createArrayConstant(valueList, moduleDescriptor, PrimitiveType.DOUBLE)
                }
                is BooleanArray -> {
                    val valueList = value.toList()
                    createArrayConstant(valueList, moduleDescriptor, PrimitiveType.BOOLEAN)
                }
                null -> NullValue()
                else -> null
            }
        }

        /**
         * Returns null when CrashGuard has disabled this class, or when anything throws, in which
         * case the error goes to CrashGuard.handleError. The bundle always carries event and
         * app_id. For CUSTOM_APP_EVENTS it must also get a non-empty custom_events JSON string, or
         * the result is null.
         */
        @JvmStatic
        fun buildEventBundle(
            eventType: RemoteServiceWrapper.EventType,
            applicationId: String,
            events: List<AppEvent>,
        ): Bundle? {
            if (CrashGuard.isDisabled(TagValue::class.java)) {
                return null
            }
            try {
                val eventBundle = Bundle()
                eventBundle.putString("event", eventType.toString())
                eventBundle.putString("app_id", applicationId)
                if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS == eventType) {
                    // If tagZero returns null because it is disabled or failed, the !! throws, and
                    // the catch below turns that into a null result too.
                    val custom_events = tagZero.buildCustomEventsArray(applicationId, events)!!
                    if (custom_events.length() == 0) {
                        return null
                    }
                    eventBundle.putString("custom_events", custom_events.toString())
                }
                return eventBundle
            } catch (t: Throwable) {
                CrashGuard.handleError(TagValue::class.java, t)
                return null
            }
        }
    }

    /**
     * Processing runs on a mutable copy, so the caller's list stays as passed. Events with an
     * invalid checksum are skipped. An implicit event is added only when app settings enable
     * implicit logging, while an explicit event is always added. For example, with implicit
     * logging off, only explicit events reach the array.
     */
    fun buildCustomEventsArray(applicationId: String, events: List<AppEvent>): JSONArray? {
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        try {
            val result = JSONArray()
            val filteredEvents = events.toMutableList()
            EventProcessor.process(filteredEvents)
            var allowReservedEvents: Boolean = getAllowIndexedParameters(applicationId)
            for (event in filteredEvents) {
                if (!event.isChecksumValid()) {
                    Intrinsics.f(event, "Event with invalid checksum: ")
                    val loggerModule = LogUtility.INSTANCE
                } else {
                    if (event.isImplicit() && (!event.isImplicit() || !allowReservedEvents)) continue
                    result.put(event.getJsonObject())
                }
            }
            return result
        } catch (t: Throwable) {
            CrashGuard.handleError(this, t)
            return null
        }
    }

    /**
     * Gives false when CrashGuard has disabled this instance, when no settings come back, or on
     * any error.
     */
    private fun getAllowIndexedParameters(applicationId: String): Boolean {
        if (CrashGuard.isDisabled(this)) {
            return false
        }
        try {
            val queryResponse = AppSettingsManager.querySettings(applicationId, false)
            return queryResponse?.implicitLoggingEnabled ?: false
        } catch (t: Throwable) {
            CrashGuard.handleError(this, t)
            return false
        }
    }

    fun getParameterNames(member: Member): ArrayList<String>? {
        // Reflective access to parameter names is resolved once and shared; both methods stay null when unavailable
        var pair = parameterCache
        if (pair == null) {
            synchronized(this) {
                pair = parameterCache
                if (pair == null) {
                    // The lookup uses the runtime class of the first member seen, and every later
                    // call reuses that result whatever its member class.
                    val clazz = member.javaClass
                    val getParameters: Method? = try {
                        clazz.getMethod("getParameters")
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    // Without getParameters, both slots stay null, and every later call returns
                    // null without retrying.
                    pair = if (getParameters == null) {
                        AccessorPair(null, null)
                    } else {
                        // Parameter is loaded through the loader that
                        // ReflectionSupport.classLoaderOf gives for the member's class.
                        AccessorPair(
                            getParameters,
                            ReflectionSupport.classLoaderOf(clazz)
                                .loadClass("java.lang.reflect.Parameter").getMethod("getName")
                        )
                    }
                    parameterCache = pair
                }
            }
        }

        // Invokes getter on the member and then setter on each returned parameter, so a method
        // declared (int a, String b) yields its two names in declaration order.
        val getter = pair!!.getter
        if (getter != null) {
            val setter = pair!!.setter
            if (setter != null) {
                val parameters =
                    getter.invoke(member) as Array<*>
                return ArrayList<String>(parameters.size).apply {
                    for (parameter in parameters) {
                        add(setter.invoke(parameter) as String)
                    }
                }
            }
        }
        return null
    }
}
