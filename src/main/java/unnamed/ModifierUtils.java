/*
 * Appends a CallbackModifierElement built from the flag and callback to a Compose modifier chain;
 * idCounter is a static atomic counter starting at zero.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class ModifierUtils
{
    public static final AtomicInteger idCounter;
    
    static {
        idCounter = new AtomicInteger(0);
    }
    
    public static final Modifier wrapModifier(final Modifier modifier, final boolean b, final Function1 function1) {
        return modifier.then(new CallbackModifierElement(b, (Function1)function1));
    }
}
