/*
 * Hamcrest matcher that accepts items of a given class, reporting null items and the actual class
 * of any mismatching item.
 */
package unnamed;

import org.hamcrest.Description;

public class InstanceOfMatcher extends DiagnosingMatcherBase {

    public final Class expectedType;

    public final Class boxedType;

    /**
     * Primitive classes are swapped for their wrappers because Class.isInstance returns false for
     * every object on a primitive class; with this swap, int.class matches an Integer such as 5.
     */
    public InstanceOfMatcher(Class<?> expectedClass) {
        Class cls;
        this.expectedType = expectedClass;
        if (boolean.class.equals(expectedClass)) {
            cls = Boolean.class;
        } else if (byte.class.equals(expectedClass)) {
            cls = Byte.class;
        } else if (char.class.equals(expectedClass)) {
            cls = Character.class;
        } else if (double.class.equals(expectedClass)) {
            cls = Double.class;
        } else if (float.class.equals(expectedClass)) {
            cls = Float.class;
        } else if (int.class.equals(expectedClass)) {
            cls = Integer.class;
        } else if (long.class.equals(expectedClass)) {
            cls = Long.class;
        } else if (short.class.equals(expectedClass)) {
            cls = Short.class;
        } else {
            cls = expectedClass;
        }
        this.boxedType = cls;
    }

    @Override
    public final boolean matches(Object item, Description description) {
        if (item == null) {
            description.appendText("null");
            return false;
        }
        if (this.boxedType.isInstance(item)) {
            return true;
        }
        // For a String "x" tested against Integer, the mismatch text is the value followed by " is
        // a java.lang.String".
        description.appendValue(item).appendText(" is a " + item.getClass().getName());
        return false;
    }

    @Override
    public final void describeTo(Description description) {
        // Works with any Description implementation.
        description.appendText("an instance of ");
        // Uses the type as given rather than the boxed one, so int.class is described as "an
        // instance of int".
        description.appendText(this.expectedType.getName());
    }
}
