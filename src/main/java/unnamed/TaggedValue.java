/*
 * Pairs a value with an int tag, and passes the third constructor argument, together with null, up
 * to TaggedBase.
 */
package unnamed;

public final class TaggedValue extends TaggedBase {
    public final Object value;
    public final int tag;

    public TaggedValue(Object obj, int i, int i2) {
        super(i2, null);
        this.value = obj;
        this.tag = i;
    }
}
