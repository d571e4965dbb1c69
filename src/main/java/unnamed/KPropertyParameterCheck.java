/*
 * Checks that a function's second value parameter can accept a KProperty<*>. It finds the module
 * that owns the parameter and looks up the KProperty class there. It then builds a KProperty type
 * over that class's type parameter and tests whether this type is a subtype of the parameter's
 * type with nullability removed. One shared INSTANCE is exposed, and invoke passes the function
 * and this check to a helper.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public final class KPropertyParameterCheck implements Check {
   public static final KPropertyParameterCheck INSTANCE = new KPropertyParameterCheck();
   private static final String description = "second parameter must be of type KProperty<*> or its supertype";

   public KPropertyParameterCheck() {
   }

   @Override
   public boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2 function) {
      // The entry at index 1 is taken, so a list with fewer than two entries makes get throw
      // IndexOutOfBoundsException.
      ValueDescriptor secondParameter = (ValueParameterDescriptor)function.g().get(1);
      ReflectionTypeLookup.Companion companion = ReflectionTypeLookup.companion;
      secondParameter.getClass();
      int descriptorUtilValue = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.a;
      ModuleDescriptor module = ModuleLookup.moduleOf(secondParameter);
      module.getClass();
      companion.getClass();
      ClassDescriptor kPropertyClass = kotlin.reflect.jvm.internal.impl.descriptors.b.a(module, BuiltInNames.KPROPERTY);
      // KProperty<*> built from the class's single type parameter
      SimpleType kPropertyStarType;
      // If the module has no KProperty class, the check ends with false.
      if(kPropertyClass == null) {
         kPropertyStarType = null;
      } else {
         Annotations2.companion.getClass();
         Annotations2 attributes = Annotations2.DEFAULT;
         List parameters = kPropertyClass.h().getParameters();
         parameters.getClass();
         // The class's type parameter list must be non-empty; a null element is rejected with
         // NullPointerException.
         Object parameter = CollectionsKt.k0(parameters);
         parameter.getClass();
         kPropertyStarType = FlexibleTypeFactory.simpleType(attributes, kPropertyClass, kotlin.collections.a_2.b(new TypeParameterProjection((TypeParameterDescriptor)parameter)));
      }

      if(kPropertyStarType != null) {
         LazyWrappedType type = secondParameter.getType();
         type.getClass();
         // The parameter type is made non-nullable first. Example: Any? becomes Any, and
         // KProperty<*> is a subtype of Any, so the check passes. A String parameter fails.
         return TypeRelations.isSubtypeOf(kPropertyStarType, NullabilityUtils.withNullability(type, false));
      }

      return false;
   }

   @Override
   public String getDescription() {
      return description;
   }

   @Override
   public String invoke(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2 function) {
      return MediaUtils.invokeCheck(this, function);
   }
}
