/*
 * Byte-level helpers for a buffer whose bytes sit in a circular linked list of RecycledBuffer
 * segments, each with its own data array and a readable window from pos to limit. rangeEquals
 * compares a byte array with bytes that may span several segments. readUtf8Line decodes text up to
 * a known newline index and consumes the line terminator. select walks the int-encoded trie of an
 * Options value against the buffer's leading bytes to find the matching option. rangeEquals and
 * select share one segment-hopping rule: when the read index reaches limit, continue at next.pos,
 * and in select, arriving back at head means the buffer is used up.
 */
package unnamed;

import kotlin.text.Charsets;

public abstract class BufferUtils {
    /**
     * Sixteen ASCII bytes indexed by nibble value, so index 10 gives 'a' and index 15 gives 'f'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        bytes.getClass();
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes[1] through bytes[i2 - 1] with the buffer bytes that start at offset i of
     * recycledBuffer, and returns false at the first difference. bytes[0] is never compared, so i
     * must already point at the byte that pairs with bytes[1]. With i2 of 1 or less the loop does
     * not run and the result is true.
     */
    public static final boolean rangeEquals(RecycledBuffer recycledBuffer, int i, byte[] bytes, int i2) {
        RecycledBuffer recycledBuffer2 = recycledBuffer;
        int i3 = recycledBuffer2.limit;
        byte[] bytes2 = recycledBuffer2.data;
        for (int i4 = 1; i4 < i2; i4++) {
            // Reaching limit means this segment is used up, so reading resumes at the next
            // segment's pos; a null next fails in getClass.
            if (i == i3) {
                RecycledBuffer recycledBuffer3 = recycledBuffer2.next;
                recycledBuffer3.getClass();
                recycledBuffer2 = recycledBuffer3;
                bytes2 = recycledBuffer3.data;
                i = recycledBuffer3.pos;
                i3 = recycledBuffer3.limit;
            }
            if (bytes2[i] != bytes[i4]) {
                return false;
            }
            i++;
        }
        return true;
    }

    public static final String readUtf8Line(SegmentedBuffer buffer, long j) {
        buffer.getClass();
        // A line ending in "\r\n" drops both characters, otherwise only the '\n'.
        if (j > 0) {
            long j2 = j - 1;
            if (buffer.getByte(j2) == 13) {
                String j3 = buffer.readString(j2, Charsets.UTF_8);
                buffer.skip(2);
                return j3;
            }
        }
        buffer.getClass();
        String j4 = buffer.readString(j, Charsets.UTF_8);
        buffer.skip(1);
        return j4;
    }

    /**
     * Returns the index of the matched option, or -1 if nothing matches. When z is true, -2 means
     * the data ran out before the trie could decide. Each trie node has two entries: scanOrSelect,
     * then an option index, which is -1 when reaching this node completes no option. A negative
     * step means a new node at trie position -step, and a non-negative step is a final option
     * index.
     */
    public static final int select(SegmentedBuffer buffer, Options options, boolean z) {
        buffer.getClass();
        options.getClass();
        RecycledBuffer head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            RecycledBuffer segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigate: while (true) {
                int valueIndex = triePos + 1;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefixIndex = trie[valueIndex];
                // Keeps the most recent completed option, so a longer match that fails later falls
                // back to it.
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means the previous step consumed the last byte of the buffer, so
                // matching stops here after this node's option index has been recorded.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: the following bytes must match a run of the trie exactly.
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int current = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (current != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == scanEnd;
                        if (nextPos == limit) {
                            segment.getClass();
                            segment = segment.next;
                            segment.getClass();
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Wrapping back to head means no bytes remain. If the run is
                            // unfinished, the input is a cut-off prefix and control goes to the
                            // end-of-data result. If the run is complete, segment is set to null
                            // so the next node records its option and then stops.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: pick the branch that matches the current byte.
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    // The candidate bytes fill trie[triePos, selectEnd), sorted or not, and each
                    // candidate's next step sits scanOrSelect entries after it.
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        // No candidate matched the current byte, so the answer is the last
                        // completed option, or -1.
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (current == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                segment.getClass();
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // Control gets here only when the data ended in the middle of a match. With z set, -2
            // lets the caller load more bytes and retry; otherwise the answer is the best
            // completed option.
            if (z) {
                return -2;
            }
            return prefixIndex;
        } else if (!z) {
            return -1;
        } else {
            return -2;
        }
    }
}
