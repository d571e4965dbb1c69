/*
 * Creates and adapts Kotlin reflection objects. Class, package and type objects are built from
 * ClassReference, PackageReference, TypeImpl and TypeParameterImpl, while function and property
 * references are returned as given, because each reference type already implements the matching
 * reflection interface. flaggedCopy, setUpperBounds and createType depend on the concrete TypeImpl
 * and TypeParameterImpl classes. Function names are rendered from the generic interface that a
 * function object implements.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

public class ReflectionFactory {
    /**
     * A null reference yields null, and no wrapper is created; the property methods below behave
     * the same way.
     */
    public fun function(reference: FunctionReference?): KFunction<*>? {
        return reference
    }

    public fun kotlinClass(obj: Class<*>): KClass<*> {
        return ClassReference(obj)
    }

    public fun createPackageContainer(obj: Class<*>, str: String): KDeclarationContainer {
        return PackageReference(
            obj,
            str
        )
    }

    // Copies the type with flag bit 2 added to its flags.
    public fun flaggedCopy(kType: KType): KType {
        // Throws ClassCastException for any KType that is not a TypeImpl, such as one made
        // elsewhere.
        val typeImpl: TypeImpl = kType as TypeImpl
        return TypeImpl(
            kType.classifier,
            kType.arguments,
            typeImpl.upperBound,
            typeImpl.flags or 2
        )
    }

    public fun mutableProperty0(reference: MutablePropertyReference0?): KMutableProperty0<*>? {
        return reference
    }

    public fun mutableProperty1(reference: MutablePropertyReference1?): KMutableProperty1<*, *>? {
        return reference
    }

    public fun mutableProperty2(reference: MutablePropertyReference2?): KMutableProperty2<*, *, *>? {
        return reference
    }

    public fun property0(reference: PropertyReference0?): KProperty0<*>? {
        return reference
    }

    public fun property1(reference: PropertyReference1?): KProperty1<*, *>? {
        return reference
    }

    public fun property2(reference: PropertyReference2?): KProperty2<*, *, *>? {
        return reference
    }

    public fun renderFunctionName(base: FunctionBase<*>): String {
        // Only the first generic interface is read, and only a leading package prefix is removed,
        // so "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>". Type arguments keep their full names.
        var clazzStrings: String = base.javaClass.genericInterfaces[0].toString()
        val prefix = "kotlin.jvm.functions."
        if (clazzStrings.startsWith(prefix)) {
            clazzStrings = clazzStrings.substring(prefix.length)
        }
        return clazzStrings
    }

    public fun renderLambdaName(obj: Lambda<*>): String {
        return renderFunctionName(obj)
    }

    /**
     * Throws ClassCastException unless the parameter is a TypeParameterImpl.
     */
    public fun setUpperBounds(
        typeParameter: KTypeParameter,
        list: List<KType>
    ) {
        (typeParameter as TypeParameterImpl).setUpperBounds(list)
    }

    public fun createType(
        kClassifier: KClassifier,
        list: List<KTypeProjection>,
        isNullable: Boolean
    ): KType {
        return TypeImpl(kClassifier, list, isNullable)
    }

    /**
     * Every parameter made here gets the same name, PluginConfigT, whatever container is passed.
     */
    public fun typeParameter(
        kClass: KClass<*>,
        variance: KVariance,
    ): KTypeParameter {
        return TypeParameterImpl(
            kClass,
            "PluginConfigT",
            variance,
            false
        )
    }
}
