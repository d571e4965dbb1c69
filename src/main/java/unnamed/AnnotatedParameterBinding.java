/*
 * Binds one target-method parameter through an annotation-driven binder. The instance holds the
 * parameter, the binder, the loadable annotation and the typing. b passes these, together with the
 * caller's source method, implementation target and assigner, to the binder and returns its
 * ParameterBinding. a always returns true. equals and hashCode both cover all four fields, so
 * equal bindings behave alike as map keys or set members.
 */
package unnamed;

import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bind.MethodDelegationBinder;
import net.bytebuddy.implementation.bind.annotation.TargetMethodAnnotationDrivenBinder$DelegationProcessor$Handler;
import net.bytebuddy.implementation.bind.annotation.TargetMethodAnnotationDrivenBinder$ParameterBinder;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class AnnotatedParameterBinding implements TargetMethodAnnotationDrivenBinder$DelegationProcessor$Handler {

   public final ParameterDescription parameter;
   public final TargetMethodAnnotationDrivenBinder$ParameterBinder binder;
   public final AnnotationDescription.Loadable loadable;
   public final Assigner.Typing typing;

   public AnnotatedParameterBinding(ParameterDescription parameter, TargetMethodAnnotationDrivenBinder$ParameterBinder binder, AnnotationDescription.Loadable loadable, Assigner.Typing typing) {
      this.parameter = parameter;
      this.binder = binder;
      this.loadable = loadable;
      this.typing = typing;
   }

   @Override
   public final boolean a() {
      return true;
   }

   @Override
   public final MethodDelegationBinder.ParameterBinding b(MethodDescription source, Implementation.Target target, Assigner assigner) {
      // The binder receives its arguments in a different order from the constructor: annotation,
      // source, parameter, target, assigner, then typing.
      return this.binder.bind(this.loadable, source, this.parameter, target, assigner, this.typing);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other != null) {
            Class otherClass = other.getClass();
            // The exact class is compared rather than using instanceof, so only another
            // AnnotatedParameterBinding can be equal.
            if(AnnotatedParameterBinding.class == otherClass) {
               AnnotatedParameterBinding binding = (AnnotatedParameterBinding)other;
               // Two bindings are equal only if all four fields match; && stops at the first field
               // that differs.
               if(this.typing.equals(binding.typing)
                     && this.parameter.equals(binding.parameter)
                     && this.binder.equals(binding.binder)
                     && this.loadable.equals(binding.loadable)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each step adds the next field's hash and multiplies by 31, giving ((((C*31 + p)*31 + b)*31
      // + l)*31 + t); int overflow wraps silently, which hashing tolerates.
      int classHash = AnnotatedParameterBinding.class.hashCode() * 31;
      int parameterHash = (this.parameter.hashCode() + classHash) * 31;
      int binderHash = (this.binder.hashCode() + parameterHash) * 31;
      int loadableHash = (this.loadable.hashCode() + binderHash) * 31;
      return this.typing.hashCode() + loadableHash;
   }
}
