/*
 * Builds a synthetic Deprecated annotation descriptor for a module. createDeprecated first makes a
 * nested ReplaceWith annotation that holds the replacement expression as a string constant and an
 * empty imports array. It then places that annotation, the message and a deprecation level enum
 * entry into the outer annotation. The static Name fields are the argument keys used in both
 * argument maps.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class DeprecatedAnnotations {
   public static final Name MESSAGE;
   public static final Name LEVEL;
   public static final Name REPLACE_WITH;
   public static final Name EXPRESSION;
   public static final Name IMPORTS;

   static {
      MESSAGE = Name.identifier("message");
      REPLACE_WITH = Name.identifier("replaceWith");
      LEVEL = Name.identifier("level");
      EXPRESSION = Name.identifier("expression");
      IMPORTS = Name.identifier("imports");
   }

   public static final BuiltInAnnotationDescriptor createDeprecated(ModuleDescriptor2 module, String message, String expression, String level, boolean forcePropagation) {
      // Throws NullPointerException at once if module is null.
      module.getClass();
      QualifiedName replaceWithName = BuiltInNames.REPLACE_WITH;
      Map replaceWithArguments = kotlin.collections.b.f(new Pair[]{new Pair(EXPRESSION, new StringConstant(expression)), new Pair(IMPORTS, new ArrayConstant(EmptyList.INSTANCE, new ImportsArrayType(module)))});
      // The nested annotation always passes false where the outer one passes forcePropagation.
      BuiltInAnnotationDescriptor replaceWithAnnotation = new BuiltInAnnotationDescriptor(module, replaceWithName, replaceWithArguments, false, 8, null);
      QualifiedName deprecatedName = BuiltInNames.DEPRECATED;
      ClassDataProvider.companion.getClass();
      ClassDataProvider levelClass = ClassDataProvider.Companion.fromName(BuiltInNames.DEPRECATION_LEVEL);
      // The level string becomes the enum entry name, paired with the deprecation level class
      // resolved just above.
      Map deprecatedArguments = kotlin.collections.b.f(new Pair[]{new Pair(MESSAGE, new StringConstant(message)), new Pair(REPLACE_WITH, new AnnotationConstant(replaceWithAnnotation)), new Pair(LEVEL, new EnumConstant(levelClass, Name.identifier(level)))});
      return new BuiltInAnnotationDescriptor(module, deprecatedName, deprecatedArguments, forcePropagation);
   }
}
