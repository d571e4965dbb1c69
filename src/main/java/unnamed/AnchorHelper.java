/*
 * Turns a generic runtime Anchor into its ComposerAnchor subtype and keeps two shared
 * ComposerAnchor constants, one built with -1 and one with 0.
 */
package unnamed;

import androidx.compose.runtime.Anchor;

public abstract class AnchorHelper {
    public static final ComposerAnchor INVALID_ANCHOR;
    public static final ComposerAnchor ZERO_ANCHOR;

    public static final ComposerAnchor asComposerAnchor(Anchor anchor) {
        Object next;
        // Only a ComposerAnchor passes this check; any other Anchor, and also null, leaves next
        // null and falls through to the error path below.
        if (anchor instanceof ComposerAnchor) {
            next = anchor;
        } else {
            next = null;
        }
        ComposerAnchor composerAnchor = (ComposerAnchor) next;
        if (composerAnchor != null) {
            return composerAnchor;
        }
        // An anchor of another kind means the composition is in an inconsistent state.
        androidx.compose.runtime.a_2.b("Inconsistent composition");
        ErrorReporter2.fail();
        return null;
    }

    static {
        INVALID_ANCHOR = new ComposerAnchor(-1);
        ZERO_ANCHOR = new ComposerAnchor(0);
    }
}
