/*
 * Immutable holder that bundles three java.lang.reflect.Method references, fixed in the
 * constructor and exposed as public final fields.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    
    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;
    
    public ReflectedMethods(Method firstMethod, Method secondMethod, Method thirdMethod) {
        this.firstMethod = firstMethod;
        this.secondMethod = secondMethod;
        this.thirdMethod = thirdMethod;
    }
    
}
