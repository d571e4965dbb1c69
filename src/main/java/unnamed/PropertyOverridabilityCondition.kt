/*
 * Adds an overridability rule for property pairs. Properties with the same name are judged by
 * whether each side is a field property. Every other pair is left as UNKNOWN.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition

class PropertyOverridabilityCondition : ExternalOverridabilityCondition {

    /**
     * With the BOTH contract, this rule's verdict counts whether it allows an override or rejects
     * one.
     */
    override fun getContract() = ExternalOverridabilityCondition.Contract.BOTH

    override fun isOverridable(
      superDescriptor: CallableDescriptor,
      subDescriptor: CallableDescriptor,
      subClassDescriptor: ClassDescriptor
    ): ExternalOverridabilityCondition.Result =
        if (subDescriptor is kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor && superDescriptor is kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor) {
            val namesDiffer = subDescriptor.name != superDescriptor.name
            // Two field properties are overridable. A field property paired with a non-field one
            // is incompatible. Two non-field properties stay UNKNOWN, so other rules decide.
            when {
                namesDiffer ->
                    ExternalOverridabilityCondition.Result.UNKNOWN
                (PropertyDescriptorChecks.isFieldProperty(subDescriptor) && PropertyDescriptorChecks.isFieldProperty(superDescriptor)) ->
                    ExternalOverridabilityCondition.Result.OVERRIDABLE
                (PropertyDescriptorChecks.isFieldProperty(subDescriptor) || PropertyDescriptorChecks.isFieldProperty(superDescriptor)) ->
                    ExternalOverridabilityCondition.Result.INCOMPATIBLE
                else -> ExternalOverridabilityCondition.Result.UNKNOWN
            }
        } else ExternalOverridabilityCondition.Result.UNKNOWN
}
