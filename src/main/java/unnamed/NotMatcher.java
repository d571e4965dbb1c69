/*
 * Inverts another matcher: it matches exactly when the wrapped matcher does not, and describes
 * itself as "not " followed by the wrapped description.
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.Matcher;

public class NotMatcher extends MatcherBase {
    public final Matcher matcher;

    public NotMatcher(Matcher<Object> matcher) {
        this.matcher = matcher;
    }

    /**
     * Requires the Description to be a DescriptionWriter.
     */
    @Override
    public final void describeTo(Description description) {
        ((DescriptionWriter)description).appendText("not ");
        this.matcher.describeTo(((DescriptionWriter)description));
    }

    @Override
    public final boolean matches(Object item) {
        return !this.matcher.matches(item);
    }
}
