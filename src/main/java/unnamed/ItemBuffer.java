/*
 * Pairs an owner with an item array of eight initial slots and a count.
 */
package unnamed;

public final class ItemBuffer {
    public ItemBufferOwner owner;
    public Object[] items = new Object[8];
    public int size = 0;
}
