/*
 * Decodes base-64 text with a state machine in three parts: a fast path turns whole four-character
 * groups into three bytes, a per-character path handles skipped bytes and padding, and a final
 * step flushes an unfinished group. The state counts the digits read in the current group (0 to
 * 3), uses 4 and 5 after one or two padding characters, and uses 6 for an error. Any error ends in
 * the error report and a null result. Output goes into a buffer sized for the longest possible
 * result and is trimmed to the length actually written.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Decodes base-64 text. Returns null and reports an error for malformed input.
 */
public abstract class Base64Decoder {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    
    public static byte[] decode(String encodedString) {
        byte[] inputBytes = encodedString.getBytes(UTF8_CHARSET);
        int length = inputBytes.length;
        // The buffer holds three bytes per four input bytes, so 8 input bytes give 6. Skipped
        // bytes and padding only make the real output shorter, and the trim at the end handles
        // that.
        Base64DecodeState state = new Base64DecodeState(0, new byte[length * 3 / 4]);
        int mBase64State = state.state;
        // State 6 is the error state, and each unlabeled break out of the outer loop below lands
        // at the error report.
        if (mBase64State != 6) {
            int value = state.value;
            int position = 0;
            int outPosition = 0;
            while (true) {
                byte[] out = state.out;
                tail: {
                    if (position < length) {
                        // The alphabet maps a byte to its 6-bit value, -1 for a skipped byte, -2 for padding.
                        int[] alphabet = state.alphabet;
                        if (mBase64State == 0) {
                            // Fast path: decode whole groups of four characters.
                            while (true) {
                                int next = position + 4;
                                if (next <= length) {
                                    int high = alphabet[inputBytes[position] & 0xff] << 18;
                                    int partial = alphabet[inputBytes[position + 1] & 0xff] << 12 | high
                                            | alphabet[inputBytes[position + 2] & 0xff] << 6;
                                    // A skipped or padding byte maps to a negative value, which
                                    // makes the combined 24-bit value negative, so any group
                                    // holding one is left to the per-character path.
                                    value = alphabet[inputBytes[position + 3] & 0xff] | partial;
                                    if (value >= 0) {
                                        out[outPosition + 2] = (byte) value;
                                        out[outPosition + 1] = (byte) (value >> 8);
                                        out[outPosition] = (byte) (value >> 16);
                                        outPosition += 3;
                                        position = next;
                                        continue;
                                    }
                                }
                                // When whole groups use up the input exactly, control goes
                                // straight to the flush step, where state 0 adds nothing.
                                if (position >= length) {
                                    break tail;
                                }
                                // Otherwise fewer than four bytes remain or the group holds a
                                // non-digit, so the next byte is taken alone.
                                break;
                            }
                        }
                        int next = position + 1;
                        int digit = alphabet[inputBytes[position] & 0xff];
                        if (mBase64State != 0) {
                            if (mBase64State != 1) {
                                if (mBase64State != 2) {
                                    if (mBase64State != 3) {
                                        if (mBase64State != 4) {
                                            // After full padding only skipped bytes may follow,
                                            // and any other byte, including more padding, is an
                                            // error.
                                            if (mBase64State == 5 && digit != -1) {
                                                state.state = 6;
                                                break;
                                            }
                                        } else if (digit == -2) {
                                            mBase64State++;
                                        } else if (digit != -1) {
                                            state.state = 6;
                                            break;
                                        }
                                    } else if (digit >= 0) {
                                        value = value << 6 | digit;
                                        out[outPosition + 2] = (byte) value;
                                        out[outPosition + 1] = (byte) (value >> 8);
                                        out[outPosition] = (byte) (value >> 16);
                                        outPosition += 3;
                                        mBase64State = 0;
                                    } else if (digit == -2) {
                                        // Padding after three digits: the 18 collected bits carry
                                        // two bytes, and the shifts drop the low 2 bits.
                                        out[outPosition + 1] = (byte) (value >> 2);
                                        out[outPosition] = (byte) (value >> 10);
                                        outPosition += 2;
                                        mBase64State = 5;
                                    } else if (digit != -1) {
                                        state.state = 6;
                                        break;
                                    }
                                } else if (digit < 0) {
                                    if (digit == -2) {
                                        // Padding after two digits: the 12 collected bits carry
                                        // one byte and the low 4 bits are dropped, and state 4
                                        // then expects a second padding character.
                                        out[outPosition] = (byte) (value >> 4);
                                        outPosition++;
                                        mBase64State = 4;
                                    } else if (digit != -1) {
                                        state.state = 6;
                                        break;
                                    }
                                } else {
                                    value = value << 6 | digit;
                                    mBase64State++;
                                }
                            } else if (digit < 0) {
                                // One digit followed by padding is an error, since six bits cannot
                                // form a byte.
                                if (digit != -1) {
                                    state.state = 6;
                                    break;
                                }
                            } else {
                                value = value << 6 | digit;
                                mBase64State++;
                            }
                        } else if (digit >= 0) {
                            mBase64State++;
                            value = digit;
                        } else if (digit != -1) {
                            state.state = 6;
                            break;
                        }
                        position = next;
                        continue;
                    }
                }
                // Flush the bits left over from an unfinished group.
                if (mBase64State != 1) {
                    if (mBase64State != 2) {
                        if (mBase64State != 3) {
                            if (mBase64State == 4) {
                                state.state = 6;
                                break;
                            }
                        } else {
                            // Input that ends after three digits with no padding still yields two
                            // bytes, as if it were padded.
                            int second = outPosition + 1;
                            out[outPosition] = (byte) (value >> 10);
                            outPosition += 2;
                            out[second] = (byte) (value >> 2);
                        }
                    } else {
                        // Two trailing digits yield one byte in the same way.
                        out[outPosition] = (byte) (value >> 4);
                        outPosition++;
                    }
                    state.state = mBase64State;
                    // For example, four characters ending in one padding character fill 2 of the 3
                    // buffer bytes, so a 2-byte copy is returned. Without padding all 3 bytes are
                    // used and the buffer itself is returned.
                    if (outPosition == out.length) {
                        return out;
                    }
                    byte[] result = new byte[outPosition];
                    System.arraycopy(out, 0, result, 0, outPosition);
                    return result;
                }
                state.state = 6;
                break;
            }
        }
        ErrorReporter3.v("bad base-64");
        return null;
    }
}
