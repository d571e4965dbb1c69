/*
 * Default DFS node handler hooks: nothing runs after children, and every node's children get
 * visited.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

public abstract class AbstractNodeHandler implements DFS.NodeHandler {
    @Override
    public void afterChildren(Object obj) {
    }

    @Override
    public boolean beforeChildren(Object obj) {
        return true;
    }
}
