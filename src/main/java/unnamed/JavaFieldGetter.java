/*
 * Resolves the Java reflection Field behind a Kotlin property when invoked as a no-argument
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class JavaFieldGetter implements Function0 {
  public final kotlin.reflect.jvm.internal.k property;

  public JavaFieldGetter(kotlin.reflect.jvm.internal.k property) {
    this.property = property;
  }

  @Override
  public final Object invoke() {
    kotlin.reflect.jvm.internal.k property = this.property;
    // Unsupported properties, and properties whose mapped signature has no field signature, fall
    // through to a null result.
    boolean unsupported = ReflectionCalls.isUnsupported(property);
    PropertyDescriptorInfo descriptor = property.f;
    if (!unsupported) {
      kotlin.reflect.jvm.internal.d container = property.c;
      JvmFieldSignature fieldSignature = JvmSignatureMapper.mapSignature(descriptor).fieldSignature;
      if (fieldSignature != null) {
        // Only a container of type f supplies an owner class to search, so any other container
        // reaches the error path below.
        if (container instanceof kotlin.reflect.jvm.internal.f) {
          Class owner = ((kotlin.reflect.jvm.internal.f) container).c;
          try {
            return owner.getDeclaredField(fieldSignature.name);
          } catch (NoSuchFieldException e) {
            // A field named by the signature but absent from the owner class gives null instead of
            // an exception.
            return null;
          }
        }
        StringBuilder message = new StringBuilder("javaField is only supported for top-level properties for now: ").append(container);
        // The message receives the property's label and its d value before the helper is called
        // with it.
        RuntimePermissionUtils.throwIllegalArgumentFromBuilder(message, descriptor.label, property.d);
        return null;
      }
    }
    return null;
  }
}
