/*
 * An Incomplete coroutine state that only wraps a JobNodeList: b() returns that list and
 * isActive() is always false.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;

public final class ListIncomplete implements Incomplete {
    public final JobNodeList list;

    public ListIncomplete(JobNodeList nodeList) {
        this.list = nodeList;
    }

    @Override // kotlinx.coroutines.Incomplete
    public final JobNodeList b() {
        return this.list;
    }

    @Override // kotlinx.coroutines.Incomplete
    public final boolean isActive() {
        return false;
    }
}
