/*
 * Collects a flow into a Compose ProduceStateScope, setting each value it receives as the produced
 * state.
 */
package unnamed;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetter implements FlowCollector {

    public final byte tag;
    public final ProduceStateScope scope;

    public StateSetter(ProduceStateScope produceStateScope, byte b) {
        this.tag = b;
        this.scope = produceStateScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // All four branches are identical, so the tag never changes behaviour. emit returns Unit
        // without suspending, so the collector never holds back the flow.
        switch (this.tag) {
            case 0:
                this.scope.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.scope.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.scope.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.scope.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
