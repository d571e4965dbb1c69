/*
 * Abstract inspectable value that keeps a Unit-returning block over a StoreHolder for subclasses
 * to use.
 */
package unnamed;

import androidx.compose.ui.platform.InspectableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class InspectableBlock implements InspectableValue {
    public final Function1 block;

    public InspectableBlock(Function1<? super StoreHolder, Unit> function1) {
        this.block = function1;
    }
}
