/*
 * An immutable record of one Mockito stubbing lookup. It holds the invocation, the stubbing that
 * was found, all the stubbings considered, and the mock's creation settings. Each value is
 * returned unchanged through the listener event interface.
 */
package unnamed;

import java.util.Collection;

import org.mockito.invocation.Invocation;
import org.mockito.listeners.StubbingLookupEvent;
import org.mockito.mock.MockCreationSettings;
import org.mockito.stubbing.Stubbing;

public class StubbingLookupEventImpl implements StubbingLookupEvent {
    public final Invocation invocation;
    public final Stubbing stubbing;
    public final Collection allStubbings;
    public final MockCreationSettings mockSettings;

    /**
     * Every argument is stored as given, without checks or copies. Later changes to the caller's
     * stubbing collection are therefore visible through b().
     */
    public StubbingLookupEventImpl(Invocation invocation, Stubbing stubbing, Collection<Stubbing> allStubbings, MockCreationSettings mockSettings) {
        this.invocation = invocation;
        this.stubbing = stubbing;
        this.allStubbings = allStubbings;
        this.mockSettings = mockSettings;
    }

    @Override
    public final Stubbing a() {
        return this.stubbing;
    }

    @Override
    public final Collection b() {
        return this.allStubbings;
    }

    @Override
    public final Invocation getInvocation() {
        return this.invocation;
    }

    @Override
    public final MockCreationSettings getMockSettings() {
        return this.mockSettings;
    }
}
