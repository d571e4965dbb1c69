/*
 * Immutable singly linked list node holding a non-null AbstractKotlinType and the next node, which
 * is null at the tail.
 */
package unnamed;

public final class LinkedNode {
    public final AbstractKotlinType type;
    public final LinkedNode next;

    public LinkedNode(AbstractKotlinType type, LinkedNode next) {
        // A null type throws NullPointerException here, before any field is set.
        type.getClass();
        this.type = type;
        this.next = next;
    }
}
