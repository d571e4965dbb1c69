/*
 * ActionTask whose no-argument constructor supplies an IndexedAction built from byte 12 as its
 * action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultActionTask extends ActionTask {
    public DefaultActionTask(Function0<Unit> action) {
        super(action);
    }

    public DefaultActionTask() {
        this(new IndexedAction((byte) 12));
    }
}
