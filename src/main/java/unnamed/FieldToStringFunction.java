/*
 * Formats a reflected field as its name, a space and its type's toString, so an int field count
 * gives "count int" and a String field gives "name class java.lang.String".
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public class FieldToStringFunction implements Function1<Field, String> {
   public static final FieldToStringFunction INSTANCE = new FieldToStringFunction();

   public FieldToStringFunction() {
   }

   @Override
   public final String invoke(Field field) {
      Class reflectionClass = kotlin.reflect.jvm.internal.d.a;
      return field.getName() + " " + field.getType();
   }
}
