/*
 * Returns a SuiteMethodRunner for test classes exposing a public no-argument suite method, and
 * null for all others.
 */
package unnamed;

public class JUnit3TestBuilder extends TestRunnerFactory {
    @Override
    public DescribableBase createRunner(Class testClass) throws IllegalAccessException, NoSuchMethodException {
        try {
            SuiteMethodRunner runner = null;
            try {
                // Only existence matters; getMethod with null parameter types looks up the
                // no-argument overload, inherited public ones included.
                testClass.getMethod("suite", (Class[]) null);
            } catch (NoSuchMethodException e) {
                return runner;
            }
            runner = new SuiteMethodRunner(testClass);
            return runner;
        } catch (Throwable th) {
            // Rethrows any failure unchanged, checked ones included, through an unchecked generic
            // cast.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
