/*
 * A description writer backed by any Appendable, with a fresh StringBuilder as the default. Each
 * write goes straight to the target, and toString returns the target's accumulated text.
 */
package unnamed;

import java.io.IOException;

public class AppendableDescription extends DescriptionWriter {
    public final Appendable output;

    public AppendableDescription(Appendable output) {
        this.output = output;
    }

    public AppendableDescription() {
        this(new StringBuilder());
    }

    @Override
    public final void appendChar(char character) {
        // An IOException from the target is logged and swallowed, in both append methods. A
        // failing writer therefore drops text instead of aborting the description being built.
        try {
            this.output.append(character);
            return;
        } catch (IOException e) {
            ParseLog.warn("Could not write description", e);
            return;
        }
    }

    @Override
    public final void appendString(String text) {
        try {
            this.output.append(text);
            return;
        } catch (IOException e) {
            ParseLog.warn("Could not write description", e);
            return;
        }
    }

    @Override
    public final String toString() {
        return this.output.toString();
    }
}
