/*
 * Holds one shared EmptyComposerSlot created with tag 24 at class initialization.
 */
package unnamed;

public final class SelectorHolder {
    public static final EmptyComposerSlot selector = new EmptyComposerSlot((byte) 24);
}
