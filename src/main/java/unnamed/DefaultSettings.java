/*
 * Exposes one shared TaggedValue built from the byte 24.
 */
package unnamed;

public final class DefaultSettings {

    public static final TaggedValue DEFAULT_VALUE = new TaggedValue((byte) 24);
}
