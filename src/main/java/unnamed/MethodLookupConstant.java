/*
 * A Byte Buddy method constant that picks its reflective lookup by visibility: Class.getMethod for
 * public methods, Class.getDeclaredMethod otherwise. Both lookup descriptions are built once at
 * class initialization; the method's internal name is loaded as a text constant, and cached wraps
 * this in a CachedMethodLookup.
 */
package unnamed;

import java.lang.reflect.Method;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.MethodConstant$CanCache;

public final class MethodLookupConstant extends MethodConstantBase implements MethodConstant$CanCache {
    public static final MethodDescription.c getMethodLookup;
    public static final MethodDescription.c getDeclaredMethodLookup;

    @Override
    public final StackManipulation cached() {
        return new CachedMethodLookup(this);
    }

    @Override
    public final StackManipulation loadInternalName() {
        return new TextConstant(this.shape.getInternalName());
    }

    @Override
    public final MethodDescription.c lookupDescription() {
        // getMethod also finds inherited public methods, while getDeclaredMethod reaches
        // non-public ones declared on the class itself.
        return this.shape.isPublic() ? getMethodLookup : getDeclaredMethodLookup;
    }

    public MethodLookupConstant(final MethodDescription.InDefinedShape shape) {
        super(shape);
    }

    static {
        try {
            final Method getMethod = Class.class.getMethod("getMethod", String.class, Class[].class);
            getMethodLookup = new MethodDescription.c(getMethod);
            final Method getDeclaredMethod = Class.class.getMethod("getDeclaredMethod", String.class, Class[].class);
            getDeclaredMethodLookup = new MethodDescription.c(getDeclaredMethod);
        } catch (NoSuchMethodException e) {
            // Both methods exist on Class, and a failure here stops class initialization.
            throw LegacyKmsAeadAdapter.throwIllegalStateWithCause("Could not locate method lookup", e);
        }
    }
}
