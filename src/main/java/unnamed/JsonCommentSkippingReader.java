package unnamed;

import kotlin.Pair;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.internal.InternalJsonReader;

public final class JsonCommentSkippingReader extends CharArrayJsonLexer {
    public JsonCommentSkippingReader(InternalJsonReader reader, char[] chars) {
        super(reader, chars);
    }

    @Override
    public final boolean canStartValue() {
        ensureHaveChars();
        int index = skipWhitespaces();
        CharArrayBuffer charArrayBuffer = this.buffer;
        if (index < charArrayBuffer.length && index != -1) {
            return JsonLexerUtils.isValueStart(charArrayBuffer.chars[index]);
        }
        return false;
    }

    @Override
    public final byte consumeTokenClass() {
        ensureHaveChars();
        int index = skipWhitespaces();
        CharArrayBuffer charArrayBuffer = this.buffer;
        if (index < charArrayBuffer.length && index != -1) {
            this.position = index + 1;
            return HermiteUtils.charToTokenClass(charArrayBuffer.chars[index]);
        }
        // 10 is returned when skipping leaves no character in the buffer, and position is not
        // moved any further.
        return 10;
    }

    @Override
    public final void consumeExpected(char c) {
        ensureHaveChars();
        int index = skipWhitespaces();
        CharArrayBuffer charArrayBuffer = this.buffer;
        // At the end of input, position is set to -1 before unexpectedChar is called; on a
        // mismatch, position has already moved past the wrong character.
        if (index >= charArrayBuffer.length || index == -1) {
            this.position = -1;
            unexpectedChar(c);
            throw null;
        }
        char actual = charArrayBuffer.chars[index];
        index++;
        this.position = index;
        if (actual != c) {
            unexpectedChar(c);
            throw null;
        }
    }

    @Override
    public final byte peekTokenClass() {
        ensureHaveChars();
        int index = skipWhitespaces();
        CharArrayBuffer charArrayBuffer = this.buffer;
        if (index < charArrayBuffer.length && index != -1) {
            this.position = index;
            return HermiteUtils.charToTokenClass(charArrayBuffer.chars[index]);
        }
        return 10;
    }

    /**
     * Loops until it reaches a character that is neither a blank nor the start of a comment. A '/'
     * followed by anything else, or a '/' that is the buffer's last character, stops the scan with
     * position on the '/'.
     */
    @Override
    public final int skipWhitespaces() {
        int current = this.position;
        while (true) {
            current = nextIndexFrom(current);
            if (current == -1) {
                break;
            }
            CharArrayBuffer charArrayBuffer = this.buffer;
            char[] chars = charArrayBuffer.chars;
            char c = chars[current];
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                current++;
                continue;
            }
            if (c != '/') {
                break;
            }
            int next = current + 1;
            if (next >= charArrayBuffer.length) {
                break;
            }
            int searchFrom = current + 2;
            char c2 = chars[next];
            Pair pair;
            // Each branch yields the index to resume from and whether a comment was consumed;
            // false ends the outer loop.
            comment:
            {
                if (c2 == '*') {
                    boolean retried = false;
                    while (true) {
                        if (current != -1) {
                            int end = StringsKt.R(charArrayBuffer, "*/", searchFrom, false, 4);
                            if (end != -1) {
                                end += 2;
                                pair = new Pair<>(end, Boolean.TRUE);
                                break;
                            }
                            // With no match and no trailing '*', the search moves on from
                            // nextIndexFrom(length), and this does not use up the single retry.
                            int length = charArrayBuffer.length;
                            searchFrom = length - 1;
                            if (charArrayBuffer.chars[searchFrom] != '*') {
                                searchFrom = nextIndexFrom(length);
                                current = searchFrom;
                                continue;
                            }
                            // A '*' at the end of the buffer may begin "*/": reload before searching again
                            if (length - searchFrom <= commentLookBehind) {
                                this.position = searchFrom;
                                ensureHaveChars();
                                if (this.position == 0 && charArrayBuffer.length != 0) {
                                    searchFrom = 0;
                                } else {
                                    searchFrom = -1;
                                }
                            }
                            // Only one retry is allowed after a reload. A second miss, or a resume
                            // index of -1, reaches the EOF error with position set to the buffer
                            // length.
                            if (!retried) {
                                retried = true;
                                current = searchFrom;
                                continue;
                            }
                        }
                        this.position = charArrayBuffer.length;
                        JsonLexerUtils.fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                } else if (c2 == '/') {
                    while (current != -1) {
                        // A line comment resumes one past the index reported for '\n'. If no
                        // newline is found, the search continues from nextIndexFrom(length).
                        int lineEnd = StringsKt.Q(charArrayBuffer, '\n', searchFrom, 4);
                        if (lineEnd == -1) {
                            searchFrom = nextIndexFrom(charArrayBuffer.length);
                            current = searchFrom;
                            continue;
                        }
                        lineEnd++;
                        pair = new Pair<>(lineEnd, Boolean.TRUE);
                        break comment;
                    }
                    pair = new Pair<>(-1, Boolean.TRUE);
                } else {
                    pair = new Pair<>(current, Boolean.FALSE);
                }
            }
            current = ((Number) pair.component1()).intValue();
            if (!(Boolean) pair.component2()) {
                break;
            }
        }
        this.position = current;
        return current;
    }
}
