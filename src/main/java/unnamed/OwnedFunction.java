/*
 * Adapts CallbackHost.handle to a one-argument Kotlin function, casting each argument to
 * CallbackHost.Event and passing owner along.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class OwnedFunction implements Function1
{
    public final CallbackHost owner;
    
    public OwnedFunction(final CallbackHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        return CallbackHost.handle(owner, (CallbackHost.Event)o);
    }
}
