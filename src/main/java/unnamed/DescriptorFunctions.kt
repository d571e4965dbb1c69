/*
 * Implements a one-argument function whose branch is picked by the byte `tag`, with shared
 * companion instances for tags 0 to 8. Most branches only cast the argument to check its type and
 * return null, Unit or the argument itself. Tag 7 builds a ColorConstants, tag 8 wraps a
 * ViewGroup, and any tag outside 0 to 10 runs a name filter.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

class DescriptorFunctions(val tag: Byte): (Any?) -> Any? {

    companion object {
        @JvmField val descriptorNullA = DescriptorFunctions(0)
        @JvmField val descriptorNullB = DescriptorFunctions(1)
        @JvmField val descriptorNullC = DescriptorFunctions(2)
        @JvmField val floatArrayUnitA = DescriptorFunctions(3)
        @JvmField val floatArrayUnitB = DescriptorFunctions(4)
        @JvmField val intNullA = DescriptorFunctions(5)
        @JvmField val intNullB = DescriptorFunctions(6)
        @JvmField val integerToValue = DescriptorFunctions(7)
        @JvmField val viewToViewGroup = DescriptorFunctions(8)
    }

    operator override fun invoke(value: Any?): Any? {
        when(tag) {
            0x00.toByte() -> { value as FunctionDescriptor
                return null
            }
            0x01.toByte() -> { value as FunctionDescriptor
                return null
            }
            0x02.toByte() -> { value as FunctionDescriptor
                return null
            }
            0x03.toByte() -> {
                return Unit
            }
            0x04.toByte() -> {
                return Unit
            }
            0x05.toByte() -> {
                value as Number
                return null
            }
            0x06.toByte() -> {
                value as Number
                return null
            }
            0x07.toByte() -> {
                // A false argument yields the default color; any other value must be an Int, or
                // the cast throws ClassCastException.
                return if(value == false) ColorConstants(ColorConstants.DEFAULT_COLOR) else ColorConstants(ColorUtils.colorFromInt(value as Int))
            }
            0x08.toByte() -> {
                value as View
                // A View that is not a ViewGroup yields null instead of a wrapper.
                return (value as? ViewGroup)?.let { ViewGroupChildren(it) }
            }
            0x09.toByte() -> { value as CallableMemberDescriptor
                return value
            }
            0x0A.toByte() -> { value as CallableMemberDescriptor
                return value
            }
        }
        // Reached for tags outside 0 to 10: a non-null name returns true unless it equals
        // FILTERED_NAME, while a null name reports a not-null violation and returns null.
        value as DescriptorName?
        if (value != null) {
            return value != NameConstants.FILTERED_NAME
        }
        ErrorReporter3.reportNotNullViolation("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor\$1.invoke must not be null")
        return null
    }
}
