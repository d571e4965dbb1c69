/*
 * Adapts an MVI Effects object to a Kotlin function in one of two roles, chosen by which
 * constructor ran. In the stream role it merges an incoming Observable with the effects' filtered
 * throttled effects cast to their type. Each of those effects then goes through a second mapper in
 * the handler role, which passes the navigator and the effect to the handler.
 */
package unnamed;

import com.global.guacamole.mvi.Effects;
import com.global.guacamole.navigation.INavigator;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectsMapper implements Function1
{
    public final byte kind;
    public final Effects effects;
    public final Function2 handler;
    
    public EffectsMapper(final Effects effects, final Function2 handler) {
        this.kind = 0;
        this.effects = effects;
        this.handler = handler;
    }
    
    /**
     * The swapped parameter order alone selects kind 1; both constructors fill the same fields.
     */
    public EffectsMapper(final Function2 handler, final Effects effects) {
        this.kind = 1;
        this.handler = handler;
        this.effects = effects;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Effects mvi = this.effects;
        final Function2 unit = this.handler;
        switch (kind) {
            default: {
                final Observable observable = (Observable)o;
                observable.getClass();
                final FunctionDispatcher dispatcher = new FunctionDispatcher((byte)26, mvi);
                final Observable observed = observable.doOnNext(new ConsumerAdapter((byte)14, dispatcher));
                final Observable typedEffects = mvi.throttledEffects.filter(new EffectsPredicate((byte)26, mvi)).cast(ClassMappings.javaClassOf(mvi.type));
                return Observable.merge(observed, typedEffects.doOnNext(new ConsumerAdapter((byte)15, new EffectsMapper(unit, mvi))));
            }
            case 1: {
                // The navigator is fetched from its holder on each call, not at construction.
                unit.invoke((INavigator)mvi.navigator.getValue(), o);
                return Unit.INSTANCE;
            }
        }
    }
}
