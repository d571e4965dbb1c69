/*
 * Produces a converted type for classImpl when invoked. If data.c() returns metadata and the check
 * through impl.km.a_2.f accepts it, the declared underlyingType is converted; failing that, the
 * return type of the one property named underlyingPropertyName is converted. Conversion goes
 * through TypeConverter.convert with the class loader from ClassLoaderLookup for classImpl.c_3 and
 * with data.d(). Every other outcome yields null, after a failure call when the property search
 * finds none or more than one.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

class ReturnTypeLookup(
    val data: KClassImpl<*>.Data,
    val classImpl: KClassImpl<*>
) : Function0<Any?> {

    override fun invoke(): Any? {
        val data = this.data
        val classMetadata = data.c()
        if (classMetadata != null &&
            kotlin.reflect.jvm.internal.impl.km.a_2.f.a(classMetadata, kotlin.reflect.jvm.internal.impl.km.a_2.a[14])
        ) {
            val underlyingType = classMetadata.underlyingType
            if (underlyingType != null) {
                return TypeConverter.convert(underlyingType, ClassLoaderLookup.of(classImpl.c_3), data.d(), null, 12)
            }
            // Look for the single property backing the underlying value.
            var found = false
            var match: Any? = null
            for (candidate in classMetadata.properties()) {
                val property = candidate as PropertyMetadata
                // Only a property with that exact name and with neither a receiver type nor
                // context receivers counts; a second such match calls ArgumentChecks.fail and
                // returns null if that call returns.
                if (property.name == classMetadata.underlyingPropertyName &&
                    property.contextReceiverTypes().isEmpty() &&
                    property.receiverType == null
                ) {
                    if (!found) {
                        found = true
                        match = candidate
                        continue
                    }
                    ArgumentChecks.fail("Collection contains more than one matching element.")
                    return null
                }
            }
            if (found) {
                val returnType = (match as PropertyMetadata).returnType
                return TypeConverter.convert(returnType, ClassLoaderLookup.of(classImpl.c_3), data.d(), null, 12)
            }
            ElementChecks.fail("Collection contains no element matching the predicate.")
        }
        return null
    }
}
