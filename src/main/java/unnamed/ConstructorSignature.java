/*
 * Renders a constructor as its owner TypeToken followed by its parameter types in parentheses,
 * with each type resolved against that token. For an inner or local class, the implicit
 * enclosing-instance parameter is dropped first so that only declared parameters appear.
 */
package unnamed;

import com.google.common.reflect.TypeResolver;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ConstructorSignature extends SignatureBase {
   public final TypeToken token;
   public final Constructor constructor;

   public ConstructorSignature(TypeToken token, Constructor constructor) {
      super(constructor);
      this.token = token;
      this.constructor = constructor;
   }

   @Override
   public final TypeToken a() {
      return this.token;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      TypeToken token = this.token;
      StringBuilder result = builder.append(token).append("(");
      CodecTag joiner = new CodecTag(", ");
      TypeResolver resolver = token.getInvariantTypeResolver();
      Constructor constructor = this.constructor;
      Type[] parameterTypes = constructor.getGenericParameterTypes();
      int length = parameterTypes.length;
      int index = 0;
      if (length > 0) {
         Class declaringClass = constructor.getDeclaringClass();
         boolean hasOuterInstance;
         // An outer instance exists for a class declared inside a constructor, inside a non-static
         // method, or as a non-static member class. It does not exist for a top-level class, a
         // static nested class, or a class declared in a static method.
         if (declaringClass.getEnclosingConstructor() == null) {
            Method enclosingMethod = declaringClass.getEnclosingMethod();
            if (enclosingMethod != null) {
               hasOuterInstance = !Modifier.isStatic(enclosingMethod.getModifiers());
            } else if (declaringClass.getEnclosingClass() == null
                  || Modifier.isStatic(declaringClass.getModifiers())) {
               hasOuterInstance = false;
            } else {
               hasOuterInstance = true;
            }
         } else {
            hasOuterInstance = true;
         }

         if (hasOuterInstance) {
            Class[] rawParameterTypes = constructor.getParameterTypes();
            // The leading parameter is removed only when the generic and raw counts match and the
            // first raw type is the enclosing class, since the generic types may already omit it.
            // For example, raw (Outer, int) with generic (Outer, int) becomes (int).
            if (parameterTypes.length == rawParameterTypes.length
                  && rawParameterTypes[0] == member.getDeclaringClass().getEnclosingClass()) {
               // Skip the implicit enclosing-instance parameter
               parameterTypes = Arrays.copyOfRange(parameterTypes, 1, parameterTypes.length);
            }
         }
      }

      // Throws a NullPointerException here if the token returned no resolver.
      resolver.getClass();
      for (; index < parameterTypes.length; index++) {
         parameterTypes[index] = resolver.resolveType(parameterTypes[index]);
      }

      return result.append(joiner.join(Arrays.asList(parameterTypes))).append(")").toString();
   }
}
