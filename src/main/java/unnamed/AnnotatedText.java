/*
 * Holds a non-null character sequence with an optional LineAttachment, and cuts sub-ranges whose
 * attachment is shifted by the slice offset.
 */
package unnamed;

public final class AnnotatedText {
    public final CharSequence content;
    public final LineAttachment annotation;

    public AnnotatedText(CharSequence sequence, LineAttachment lineAttachment) {
        if (sequence == null) {
            ErrorReporter3.fail("content must not be null");
            // If fail returns, throw null raises a NullPointerException, so null content never
            // yields an instance.
            throw null;
        }
        this.content = sequence;
        this.annotation = lineAttachment;
    }

    /**
     * Slicing 3 to 7 under an attachment starting at 10 gives one starting at 13 with length 4 and
     * the same type; an empty slice or a null attachment gives none.
     */
    public final AnnotatedText slice(int start, int end) {
        CharSequence charSequence = this.content.subSequence(start, end);
        LineAttachment attachment = this.annotation;
        LineAttachment lineAttachment = null;
        if (attachment != null) {
            int newStart = attachment.start + start;
            int length = end - start;
            if (length != 0) {
                int type = attachment.type;
                lineAttachment = new LineAttachment(type, newStart, length);
            }
        }
        return new AnnotatedText(charSequence, lineAttachment);
    }
}
