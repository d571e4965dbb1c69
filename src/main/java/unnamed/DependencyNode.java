/*
 * A graph node that wraps a DependencyItem and keeps two hash sets, one for the nodes it depends
 * on and one for the nodes that depend on it. Each add method changes only this node, so the
 * caller must add the reverse link itself. Adding a node twice has no effect.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DependencyNode {

    public final DependencyItem item;

    private final HashSet dependencies;

    private final HashSet dependents;

    public DependencyNode(DependencyItem item) {
        this.item = item;
        this.dependencies = new HashSet();
        this.dependents = new HashSet();
    }

    public final void addDependency(DependencyNode node) {
        dependencies.add(node);
    }

    public final void addDependent(DependencyNode node) {
        dependents.add(node);
    }

    /**
     * The live set is returned, so changes made through it alter this node.
     */
    public final Set getDependencies() {
        return dependencies;
    }

    public final boolean hasNoDependencies() {
        return dependencies.isEmpty();
    }

    public final boolean hasNoDependents() {
        return dependents.isEmpty();
    }

    public final void removeDependent(DependencyNode node) {
        dependents.remove(node);
    }
}
