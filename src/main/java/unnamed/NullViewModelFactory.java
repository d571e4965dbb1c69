/*
 * Runner builder that declines every class by returning null from createRunner.
 */
package unnamed;

public class NullViewModelFactory extends RunnerBuilder {
    @Override
    public final DescribableBase createRunner(Class cls) {
        return null;
    }
}
