/*
 * Kotlin sequence over a CharSequence that hands out a new CharSequenceIterator over the same text
 * on every iterator call.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class TextSequence implements Sequence {
    public final CharSequence text;
    public TextSequence(CharSequence charSequence) {
        this.text = charSequence;
    }
    @Override
    public final Iterator iterator() {
        return new CharSequenceIterator(this.text);
    }
}
