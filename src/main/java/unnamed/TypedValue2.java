/*
 * Holds a value with its ParserNode type and an index; a null type throws NullPointerException.
 */
package unnamed;

public final class TypedValue2 {
    public final Object value;
    public final ParserNode type;
    public final int index;

    public TypedValue2(Object value, ParserNode type, int index) {
        type.getClass();
        this.value = value;
        this.type = type;
        this.index = index;
    }
}
