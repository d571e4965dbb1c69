/*
 * A zero-argument function whose work is chosen by the kind byte fixed at construction, with
 * receiver and argument cast to the types that kind expects. Kind 0 reads a fraction from a
 * supplied function, passes it through DefaultBackoff.DEFAULT.transform and blends the top bar's
 * start and end colors by the result. Kind 1 collects, for each function of a scope, the result of
 * b_5 applied with the argument. Any other kind installs a built-ins module on a JvmBuiltIns
 * object.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class DeferredAction implements Function0 {

    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public DeferredAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Always selects kind 0, storing the color parameters as argument and the fraction supplier as
     * receiver.
     */
    public DeferredAction(TopAppBarParams topAppBarParams, Function0 function0) {
        this.kind = (byte) 0;
        this.argument = topAppBarParams;
        this.receiver = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Object receiver = this.receiver;
        Object argument = this.argument;

        switch (kind) {
            case 0:
                TopAppBarParams topAppBarParams = (TopAppBarParams) argument;
                TopAppBarColors colors = topAppBarParams.colors;
                float floatValue = ((Number) ((Function0) receiver).invoke()).floatValue();
                long blended = ColorLerp.lerp(colors.startColor, colors.endColor, DefaultBackoff.DEFAULT.transform(floatValue));
                return new ColorConstants(blended);
            case 1:
                SmartList smartList = new SmartList();
                for (FunctionDescriptor descriptor : (Collection<FunctionDescriptor>) ((FunctionScope) receiver).getFunctions()) {
                    smartList.add(descriptor.b_5((kotlin.reflect.jvm.internal.impl.types.h) argument));
                }
                return smartList;
            default:
                BuiltInsModule builtIns = (BuiltInsModule) argument;
                JvmBuiltIns jvmBuiltIns = (JvmBuiltIns) receiver;
                // A second install on the same JvmBuiltIns throws AssertionError, so this branch
                // succeeds only while the field is still unset.
                if (jvmBuiltIns.a != null) {
                    throw new AssertionError("Built-ins module is already set: " + jvmBuiltIns.a + " (attempting to reset to " + builtIns + ")");
                }
                jvmBuiltIns.a = builtIns;
                return null;
        }
    }
}
