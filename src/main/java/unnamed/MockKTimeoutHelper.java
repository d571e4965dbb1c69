/*
 * Rebuilds a MockK result. An a_2 result gets its message suffixed with the timeout in
 * milliseconds, a b result is recreated from its a() value, and any other type goes to
 * ErrorReporter2.fail.
 */
package unnamed;

import io.mockk.MockKGateway;

public abstract class MockKTimeoutHelper {
    public static final MockKGateway.d appendTimeout(MockKGateway.d result, long timeout) {
        if (result instanceof MockKGateway.d.a_2) {
            // For example, message "x" with timeout 500 becomes "x (timeout = 500 ms)".
            return new MockKGateway.d.a_2(((MockKGateway.d.a_2) result).a + " (timeout = " + timeout + " ms)");
        } else if (result instanceof MockKGateway.d.b) {
            return new MockKGateway.d.b(((MockKGateway.d.b) result).a());
        } else {
            ErrorReporter2.fail();
            return null;
        }
    }
}
