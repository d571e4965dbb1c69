/*
 * A Function1 that, given a TypeSubstitutor, passes it the classifier descriptor of the stored
 * TypeConstructor through record and always returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public class TypeDescriptorCollector implements Function1 {
   public final TypeConstructor typeConstructor;
   private final List types;

   /**
    * Only typeConstructor and types are kept; annotations and flag are not stored.
    */
   public TypeDescriptorCollector(TypeConstructor typeConstructor, List types, Annotations2 annotations, boolean flag) {
      this.typeConstructor = typeConstructor;
      this.types = types;
   }

   @Override
   public final Object invoke(Object value) {
      TypeSubstitutor substitutor = (TypeSubstitutor) value;
      ClassifierDescriptor descriptor = this.typeConstructor.B();
      // A type constructor with no classifier descriptor records nothing.
      if (descriptor != null) {
         substitutor.record(descriptor);
      }
      return null;
   }
}
