/*
 * Accepts an object only if each held matcher accepts it, checked in iteration order; the first
 * rejecting matcher's description and mismatch go to the diagnostic output, and the
 * self-description joins every matcher with " and ".
 */
package unnamed;

import java.util.Arrays;

import org.hamcrest.Description;
import org.hamcrest.Matcher;

public class AllOfMatcher extends DiagnosingMatcher {
    public final Iterable matchers;

    public AllOfMatcher(Iterable<Matcher<Object>> iterable) {
        this.matchers = iterable;
    }

    @SafeVarargs
    public AllOfMatcher(Matcher<Object>... matcherArr) {
        this(Arrays.asList(matcherArr));
    }

    @Override
    public final boolean matches(Object obj, Description description) {
        for (Matcher matcher : (Iterable<Matcher>) this.matchers) {
            if (!matcher.matches(obj)) {
                description.appendDescriptionOf(matcher).appendText(" ");
                matcher.describeMismatch(obj, description);
                // Returning here skips the later matchers, so only the first failure is reported;
                // an empty sequence never enters the loop and returns true.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void describeTo(Description description) {
        Iterable iterable = this.matchers;
        ((DescriptionWriter) description).appendList(" and ", iterable);
    }
}
