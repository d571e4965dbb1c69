/*
 * Abstract base whose subclasses turn a SlotTable into an optional result of any type.
 */
package unnamed

abstract class Handler2() {
    public abstract fun handle(table: SlotTable): Any?
}
