/*
 * Adapts a Kotlin Function2 to an RxJava BiFunction, with the kind byte deciding which concrete
 * type the stored function is cast to and what its result is cast to. Every branch null-checks
 * both arguments with getClass before invoke, so a null argument throws NullPointerException
 * instead of reaching the function.
 */
package unnamed;

import com.global.analytics.RudderStackAnalyticsFacade;
import com.global.guacamole.mvi.MviCore;
import com.global.guacamole.mvi.MviState;
import com.global.logger.api.android_logger.Logger;
import com.global.videos.ui.StatePairCombiner;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class DispatchingBiFunction implements BiFunction {
    public final byte kind;
    public final Function2 function;

    public DispatchingBiFunction(Function2 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }


    @Override
    public final Object apply(Object param1, Object param2) {
        byte kind = this.kind;
        Function2 function = this.function;
        // Kind and function must agree: kind 0 expects a StatePairCombiner, 1 a FactoryFunction, 2
        // a DispatchingFunction2 over MviState, and any other value a StringTransformer; a
        // mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                StatePairCombiner combiner = (StatePairCombiner) function;
                Pair statePair = (Pair) param1;
                statePair.getClass();
                param2.getClass();
                return (Pair) combiner.invoke(statePair, param2);

            case 1:
                FactoryFunction factory = (FactoryFunction) function;
                param1.getClass();
                param2.getClass();
                return (Pair) factory.invoke(param1, param2);

            case 2:
                DispatchingFunction2 reducer = (DispatchingFunction2) function;
                MviState currentState = (MviState) param1;
                Logger logger = MviCore.LOG;
                currentState.getClass();
                param2.getClass();
                return (MviState) reducer.invoke(currentState, param2);

            default:
                StringTransformer transformer = (StringTransformer) function;
                String input = (String) param1;
                int flags = RudderStackAnalyticsFacade.DEFAULT_FLAGS;
                input.getClass();
                param2.getClass();
                return (String) transformer.invoke(input, param2);
        }
    }
}
