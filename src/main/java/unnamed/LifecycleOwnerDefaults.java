/*
 * Resolves the lifecycle owner local exposed by Compose UI once, when the class loads, and falls
 * back to a static local when it cannot be used. It loads the Compose locals class through
 * LifecycleOwner's class loader and looks up getLocalLifecycleOwner by reflection. A getter marked
 * kotlin.Deprecated, a result that is not a ProvidableLocal, or any Throwable along the way all
 * lead to the fallback.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;

public abstract class LifecycleOwnerDefaults {
    public static final ProvidableLocal defaultLifecycleOwner;

    static {
        Object lookupResult;

        try {
            Result.Companion companion = Result.Companion;
            // A null parameter array selects the no-argument method; a missing class or method
            // throws and is caught below.
            Method getLocalLifecycleOwner = LifecycleOwner.class.getClassLoader()
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);

            Annotation[] annotations = getLocalLifecycleOwner.getAnnotations();
            boolean deprecated = false;
            for (int index = 0; index < annotations.length; index++) {
                if (annotations[index] instanceof kotlin.Deprecated) {
                    deprecated = true;
                    break;
                }
            }

            // A deprecated getter is not used; the fallback below takes its place.
            ProvidableLocal local = null;
            if (!deprecated) {
                // The receiver is null because the getter is static, and it takes no arguments.
                Object invoked = getLocalLifecycleOwner.invoke(null, null);
                if (invoked instanceof ProvidableLocal) {
                    local = (ProvidableLocal) invoked;
                }
            }
            lookupResult = Result.constructor_impl(local);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            lookupResult = ResultFailures.createFailure(th);
        }

        // A failed Result and a null local both count as absent.
        ProvidableLocal owner = (ProvidableLocal) (!Result.isFailure_impl(lookupResult) ? lookupResult : null);

        if (owner == null) {
            DefaultValueSupplier defaultValueSupplier = new DefaultValueSupplier((byte)12);
            owner = new StaticProvidableLocal(defaultValueSupplier);
        }
        defaultLifecycleOwner = owner;
    }
}
