package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

import org.junit.runner.Description;
import org.junit.runner.OrderWith;
import org.junit.runner.manipulation.InvalidOrderingException;
import org.junit.runner.manipulation.Orderable;
import org.junit.runner.manipulation.Ordering;
import org.junit.runners.model.InitializationError;

/**
 * A RunnerBuilder class knows how to make a Runner for a parameter of type
 * `Class<?>`. This is an abstract class: subtypes must know how to determine the
 * appropriate Runner implementation for a given test case class.
 */
public abstract class RunnerBuilder {

    private final Set<Class<?>> parents;

    public RunnerBuilder() {
        this.parents = new HashSet<Class<?>>();
    }

    /**
     * Return an appropriate Runner for a suite class, or `null` if none
     * can be found. Subclasses must implement this method.
     */
    public abstract DescribableBase createRunner(Class testClass) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException, InitializationError;

    /**
     * A null runner is returned as is. Any Throwable from createRunner or from applying the
     * ordering, errors included, becomes an ErrorRunner for testClass instead of propagating.
     */
    public final DescribableBase runnerForClass(Class testClass) {
        try {
            DescribableBase outOfBox = createRunner(testClass);

            if (outOfBox != null) {
                applyOrdering(outOfBox);
            }

            return outOfBox;
        } catch (final Throwable throwable) {
            return new ErrorRunner(testClass, throwable);
        }
    }

    public static void applyOrdering(DescribableBase runner) {
        Description description = runner.getDescription();
        OrderWith orderWith = description.getAnnotation(OrderWith.class);
        if (orderWith == null) {
            return;
        }
        Class<? extends Ordering.Factory> factoryClass = orderWith.value();
        if (factoryClass == null) {
            ErrorReporter3.reportNull("factoryClass cannot be null");
            return;
        }
        Ordering.Factory factory;
        try {
            // getConstructor finds only a public no-argument constructor.
            Constructor<? extends Ordering.Factory> constructor = factoryClass.getConstructor();
            factory = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // getCanonicalName is null for anonymous and local classes, so getName is used
            // instead.
            String className = factoryClass.getCanonicalName();
            if (className == null) {
                className = factoryClass.getName();
            }
            // Thrown unchecked through sneakyThrow; inside runnerForClass it is caught and turned
            // into an ErrorRunner.
            throw sneakyThrow(new InvalidOrderingException("Ordering class "
                    + className + " should have a public constructor with signature " + factoryClass.getSimpleName()
                    + "(Ordering.Context context)"));
        } catch (Exception e) {
            // Other failures from constructing the factory, such as InstantiationException or
            // InvocationTargetException, are kept as the cause.
            throw sneakyThrow(new InvalidOrderingException("Could not create ordering for " + description, e));
        }

        if (factory == null) {
            ErrorReporter3.reportNull("factory cannot be null");
            return;
        }

        Ordering ordering = factory.d();
        // Throws NullPointerException if the factory returns no ordering.
        ordering.getClass();

        // Runners that are not Orderable are left unordered even when annotated.
        if (runner instanceof Orderable) {
            Orderable orderable = (Orderable) runner;
            orderable.b(new MultiTypeHolder((byte)13, ordering));
        }

    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
