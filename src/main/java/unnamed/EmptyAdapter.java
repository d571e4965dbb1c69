/*
 * Concrete subclass of AbstractSemanticsDrawNode that declares only a no-argument constructor.
 */
package unnamed;

public final class EmptyAdapter extends AbstractSemanticsDrawNode {

    public EmptyAdapter() {
    }
}
