/*
 * Implements a ValidatingClassVisitor constraint that checks each feature about to be written
 * against the b value held in classFileVersion. Each assert method calls classFileVersion.a with
 * one of the b constants. When the result falls on the wrong side of zero, it passes a message
 * naming the feature, together with the held value, to a reject helper. Most checks reject on a
 * negative result, assertSubRoutine rejects on a positive one, and assertDefaultValue checks
 * nothing. Instances compare and hash by the held value alone.
 */
package unnamed;

import org.assertj.core.internal.bytebuddy.b;
import org.assertj.core.internal.bytebuddy.dynamic.scaffold.TypeWriter$Default$ValidatingClassVisitor$Constraint;

public final class ClassFileVersionConstraint implements TypeWriter$Default$ValidatingClassVisitor$Constraint {
   /**
    * Fixed at construction and used by every check below.
    */
   public final b classFileVersion;

   public ClassFileVersionConstraint(b classFileVersion) {
      this.classFileVersion = classFileVersion;
   }

   public void assertAnnotation() {
      if (this.classFileVersion.a(b.f) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot write annotations for class file version ");
      }

   }

   public void assertDefaultMethodCall() {
      if (this.classFileVersion.a(b.i) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot invoke default method for class file version ");
      }

   }

   /**
    * The body is empty, so any name is accepted and nothing is rejected here.
    */
   public void assertDefaultValue(String name) {
   }

   public void assertDynamicValueInConstantPool() {
      if (this.classFileVersion.a(b.l) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot write dynamic constant for class file version ");
      }

   }

   public void assertField(String name, boolean isPublic, boolean isStatic, boolean isFinal, boolean isGeneric) {
      // For an int result, <= -1 is the same test as < 0. Because of the short-circuit,
      // non-generic fields pass without a being called at all.
      if (isGeneric && this.classFileVersion.a(b.e) <= -1) {
         // ErrorReporter2.reject receives the name and the message fragments as separate
         // arguments, unlike the single-message ValueFilter checks.
         ErrorReporter2.reject(name, "' for class file version ", this.classFileVersion, "Cannot define generic field '");
      }

   }

   public void assertHandleInConstantPool() {
      if (this.classFileVersion.a(b.h) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot write method handle to constant pool for class file version ");
      }

   }

   public void assertInvokeDynamic() {
      if (this.classFileVersion.a(b.h) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot write invoke dynamic instruction for class file version ");
      }

   }

   public void assertMethod(String name, boolean isAbstract, boolean isPublic, boolean isPrivate, boolean isStatic, boolean isVirtual, boolean isConstructor, boolean isDefaultValueIncompatible, boolean isGeneric) {
      // The generic check runs first, and the abstract rule is tested only when it does not match,
      // so one call reaches at most one reject helper.
      if (isGeneric && this.classFileVersion.a(b.e) <= -1) {
         ErrorReporter2.reject(name, "' for class file version ", this.classFileVersion, "Cannot define generic method '");
      } else if (!isVirtual && isAbstract) {
         // This rule ignores classFileVersion: isVirtual false with isAbstract true reaches
         // Failures.reject for any held value.
         Failures.reject(BooleanFieldAppender.concat("Cannot define static or non-virtual method '", name, "' to be abstract"));
      }

   }

   public void assertMethodTypeInConstantPool() {
      if (this.classFileVersion.a(b.h) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot write method type to constant pool for class file version ");
      }

   }

   public void assertNestMate() {
      if (this.classFileVersion.a(b.l) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot define nest mate for class file version ");
      }

   }

   public void assertPermittedSubclass() {
      if (this.classFileVersion.a(b.p) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot define permitted subclasses for class file version ");
      }

   }

   public void assertRecord() {
      if (this.classFileVersion.a(b.o) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot define record for class file version ");
      }

   }

   public void assertSubRoutine() {
      // The direction is reversed from the other checks: rejection happens when a(b.f) is above
      // zero, and a result of zero or below passes.
      if (this.classFileVersion.a(b.f) > 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot write subroutine for class file version ");
      }

   }

   /**
    * The annotation-type test takes precedence over the generic test through else-if, and
    * definesInterfaces is not consulted.
    */
   public void assertType(int modifiers, boolean definesInterfaces, boolean isGeneric) {
      // 0x2000 is the annotation modifier bit
      if ((modifiers & 8192) != 0 && this.classFileVersion.a(b.f) <= -1) {
         ValueFilter.reject(this.classFileVersion, "Cannot define annotation type for class file version ");
      } else if (isGeneric && this.classFileVersion.a(b.e) <= -1) {
         ValueFilter.reject(this.classFileVersion, "Cannot define a generic type for class file version ");
      }

   }

   public void assertTypeAnnotation() {
      if (this.classFileVersion.a(b.f) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot write type annotations for class file version ");
      }

   }

   public void assertTypeInConstantPool() {
      if (this.classFileVersion.a(b.f) < 0) {
         ValueFilter.reject(this.classFileVersion, "Cannot write type to constant pool for class file version ");
      }

   }

   /**
    * True for the same instance, or for another object of exactly this class whose held value is
    * equal; null and any other class give false.
    */
   public boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (this == other) {
         result = same;
      } else {
         if (other != null) {
            if (ClassFileVersionConstraint.class == other.getClass()) {
               b otherVersion = ((ClassFileVersionConstraint)other).classFileVersion;
               if (this.classFileVersion.equals(otherVersion)) {
                  result = same;
                  return result;
               }
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Derived only from the held value, so instances that are equal under equals hash alike, as
      // long as b keeps its own equals and hashCode consistent.
      return this.classFileVersion.hashCode() + 527;
   }
}
