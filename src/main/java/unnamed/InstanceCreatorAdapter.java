/*
 * Adapts an InstanceCreator and a target type to Gson's ObjectConstructor interface. A kind byte
 * chooses which ConstructorConstructor helper builds each object.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class InstanceCreatorAdapter implements ObjectConstructor {
    public final InstanceCreator creator;
    public final byte kind;
    public final Type type;

    public InstanceCreatorAdapter(InstanceCreator instanceCreator, Type type, byte kind) {
        this.kind=kind;
        this.creator=instanceCreator;
        this.type=type;
    }

    @Override
    public final Object construct() {
        Type type = this.type;
        InstanceCreator instanceCreator = this.creator;
        // Kind 0 goes to ConstructorConstructor.g and every other value goes to i. Both receive
        // the same creator and type, read from the final fields on each call.
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.g(instanceCreator, type);
            default:
                return ConstructorConstructor.i(instanceCreator, type);
        }
    }
}
