/*
 * Subclass of kotlinx.coroutines.internal.a_2 whose i() override always returns false.
 */
package unnamed;

public class ActiveNode extends kotlinx.coroutines.internal.a_2 {
    @Override
    public final boolean i() {
        return false;
    }
}
