/*
 * Decodes one sample of segmented bitmap subtitle data into cues. Input is inflated first when it
 * begins with a zlib header, then walked segment by segment. Palette, object and composition
 * segments fill a shared DvbState, and an end segment turns the accumulated run-length coded
 * object into an ARGB bitmap cue placed relative to the page size, then clears the state. All cues
 * found in the sample go to the consumer in one TimedCues call. The buffers, state and inflater
 * are instance fields reused by every call, so one instance must not parse two samples at once.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

public final class DvbSubtitleParser implements SubtitleParser {

    /**
     * Created on the first parse and reused for later ones.
     */
    public Inflater inflater;

    /**
     * Reset at the start of every parse and after every end segment, so nothing carries over
     * between samples.
     */
    public final DvbState state;
    /**
     * Receives inflated bytes; when inflation succeeds, dataBuffer is pointed at this array and
     * parsing continues from it.
     */
    public final ByteArrayReader inflatedBuffer;
    public final ByteArrayReader dataBuffer;

    public DvbSubtitleParser() {
        ByteArrayReader dataBuffer = new ByteArrayReader();
        this.dataBuffer = dataBuffer;
        ByteArrayReader inflatedBuffer = new ByteArrayReader();
        this.inflatedBuffer = inflatedBuffer;
        this.state = new DvbState();
    }

    // DvbState holds mutable state accumulated across segments for the current display set.
    public static final class DvbState {
        // Plane size (from presentation composition segment, type 0x16).
        public int pageWidth;
        public int pageHeight;

        // Object position (from presentation composition segment, type 0x16).
        public int windowX;
        public int windowY;

        // Object dimensions and pixel data (from object definition segment, type 0x15).
        public int objectWidth;
        public int objectHeight;
        public final ByteArrayReader objectBuffer = new ByteArrayReader();

        // 256-entry ARGB palette (from palette definition segment, type 0x14).
        public final int[] palette = new int[256];
        public boolean paletteLoaded;
    }

    /**
     * Reads are confined to data from offset up to offset + length: the limit is set to offset +
     * length before the position moves to offset.
     */
    @Override public final void a(final byte[] data, final int offset, final int length, final ParseOptions options, final Consumer cuesConsumer) {
        ByteArrayReader dataBuffer = this.dataBuffer;
        dataBuffer.setData(offset + length, data);
        dataBuffer.setPosition(offset);

        Inflater inflater = this.inflater;
        if (inflater == null) {
            inflater = new Inflater();
            this.inflater = inflater;
        }
        final String deviceInfo = BundleUtils.DEVICE_INFO;
        // Zlib-compressed data starts with the 0x78 header byte.
        if (dataBuffer.bytesLeft() > 0 && dataBuffer.peekUnsignedByte() == 0x78) {
            final ByteArrayReader inflatedBuffer = this.inflatedBuffer;
            // If inflate reports failure, dataBuffer keeps the original bytes and they are parsed
            // as uncompressed.
            if (BundleUtils.inflate(dataBuffer, inflatedBuffer, inflater)) {
                dataBuffer.setData(inflatedBuffer.limit, inflatedBuffer.data);
            }
        }
        final ByteArrayReader buffer = dataBuffer;

        final DvbState state = this.state;
        // Clears whatever a previous parse left behind, including a display set that never
        // received its end segment.
        state.pageWidth = 0;
        state.pageHeight = 0;
        state.windowX = 0;
        state.windowY = 0;
        state.objectWidth = 0;
        state.objectHeight = 0;
        state.objectBuffer.reset(0);
        state.paletteLoaded = false;
        final int[] palette = state.palette;

        final ArrayList<SubtitleCue> cues = new ArrayList<SubtitleCue>();
        // Each segment starts with a 3-byte header, a type byte and a 16-bit length, so fewer than
        // 3 remaining bytes end the loop.
        while (buffer.bytesLeft() >= 3) {
            int bufferLimit = buffer.limit;
            final int segmentType = buffer.readUnsignedByte();
            final int segmentLength = buffer.readUnsignedShort();
            // nextPosition is where the next header starts: a header read at position 10 with
            // length 19 leaves the position at 13 and gives 32.
            final int nextPosition = buffer.position + segmentLength;

            SubtitleCue cue = null;

            // A segment that claims more bytes than remain moves the position to the limit, which
            // discards the rest of the sample.
            if (nextPosition > bufferLimit) {
                buffer.setPosition(bufferLimit);
            } else {
                switch (segmentType) {
                    case 20: { // palette definition segment
                        // Two header bytes plus five bytes per entry means a valid length leaves
                        // remainder 2 mod 5; length 12 gives 12 / 5 = 2 entries. Any other length
                        // leaves the palette untouched.
                        if ((segmentLength % 5) == 2) {
                            buffer.skipBytes(2); // palette id and version
                            // Entries not listed in this segment become 0, fully transparent
                            // black.
                            Arrays.fill(palette, 0);
                            int entryCount = segmentLength / 5;
                            for (int p = 0; p < entryCount; p++) {
                                // entryId is a single unsigned byte, so it always indexes inside
                                // the 256-entry palette.
                                final int entryId = buffer.readUnsignedByte();
                                final int luma = buffer.readUnsignedByte();
                                final int cr = buffer.readUnsignedByte();
                                final int cb = buffer.readUnsignedByte();
                                final int alpha = buffer.readUnsignedByte();
                                final double y = luma;
                                final double v = cr - 128;
                                final double u = cb - 128;
                                // Converts Y, Cr and Cb to RGB with each channel clamped to 0
                                // through 255, and places the stored alpha byte on top. For luma
                                // 128, Cr 128, Cb 128 and alpha 255, u and v are 0 and the entry
                                // is 0xFF808080.
                                palette[entryId] = (alpha << 24)
                                        | (BundleUtils.clamp((int) (1.402 * v + y), 0, 255) << 16)
                                        | (BundleUtils.clamp(((int) (y - 0.34414 * u - v * 0.71414)), 0, 255) << 8)
                                        | BundleUtils.clamp((int) (u * 1.772 + y), 0, 255);
                            }
                            state.paletteLoaded = true;
                        }
                    break;
                    }

                    case 21: { // object definition segment
                        if (segmentLength >= 4) {
                            buffer.skipBytes(3); // object id and version
                            // The top bit of this byte marks the first fragment of an object;
                            // later fragments carry only pixel data.
                            final boolean firstInSequence = (buffer.readUnsignedByte() & 0x80) != 0;
                            int remainingPayloadBytes = segmentLength - 4;
                            final ByteArrayReader objectBuffer = state.objectBuffer;
                            if (firstInSequence) {
                                // A first fragment needs 7 more bytes for the 3-byte data length
                                // and the two 2-byte sizes. A break here only leaves the switch,
                                // and the position still jumps to nextPosition.
                                if (remainingPayloadBytes < 7) {
                                    break;
                                }
                                int objectDataLength = buffer.readUnsignedInt24();
                                if (objectDataLength < 4) {
                                    break;
                                }
                                state.objectWidth = buffer.readUnsignedShort();
                                state.objectHeight = buffer.readUnsignedShort();
                                // The stored data length counts the 4 size bytes, so they are
                                // subtracted: 1004 leaves a 1000-byte object buffer. Eleven header
                                // bytes come off the segment length.
                                objectDataLength -= 4;
                                objectBuffer.reset(objectDataLength);
                                remainingPayloadBytes = segmentLength - 11;
                            }
                            int objectPosition = objectBuffer.position;
                            int objectLimit = objectBuffer.limit;
                            // Fragments append at the object buffer's position and are cut at its
                            // limit. A first fragment of length 111 copies 100 bytes, and later
                            // fragments fill the rest. A continuation with no preceding first
                            // fragment copies nothing, since the limit was reset to 0.
                            if (objectPosition < objectLimit && remainingPayloadBytes > 0) {
                                int copyLen = Math.min(remainingPayloadBytes, objectLimit - objectPosition);
                                buffer.readBytes(
                                        objectBuffer.data,
                                        objectPosition,
                                        copyLen
                                );
                                objectBuffer.setPosition(objectPosition + copyLen);
                            }
                        }
                    break;
                    }

                    case 22: { // presentation composition segment
                        // The 19 bytes cover width, height, 11 skipped bytes and the first
                        // object's x and y, all read as 16-bit values.
                        if (segmentLength >= 19) {
                            state.pageWidth = buffer.readUnsignedShort();
                            state.pageHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            state.windowX = buffer.readUnsignedShort();
                            state.windowY = buffer.readUnsignedShort();
                        }
                    break;
                    }

                    case 0x80: { // end of display set segment
                        // A cue is built only when page and object sizes are non-zero, a palette
                        // was loaded and the object buffer was filled exactly to its limit;
                        // otherwise the display set is dropped. The non-zero page sizes are also
                        // the divisors used for placement below.
                        if (state.pageWidth != 0 && state.pageHeight != 0
                                && state.objectWidth != 0 && state.objectHeight != 0
                                && state.objectBuffer.limit != 0
                                && state.objectBuffer.position == state.objectBuffer.limit
                                && state.paletteLoaded) {
                            state.objectBuffer.setPosition(0);
                            final int objectWidth = state.objectWidth;
                            final int objectHeight = state.objectHeight;
                            final int[] pixels = new int[objectWidth * objectHeight];
                            final ByteArrayReader buf = state.objectBuffer;
                            int p = 0;
                            // Run-length decoding: a non-zero byte is one pixel of that palette
                            // index, and a zero byte is followed by a flag. Decoding stops when
                            // the pixels are full or the input runs out, leaving any unset pixels
                            // at 0.
                            while (p < pixels.length && buf.bytesLeft() > 0) {
                                final int code = buf.readUnsignedByte();
                                if (code != 0) {
                                    pixels[p++] = palette[code];
                                } else {
                                    if (buf.bytesLeft() == 0) {
                                        break;
                                    }
                                    final int flag = buf.readUnsignedByte();
                                    // A zero flag byte marks the end of a line.
                                    if (flag != 0) {
                                        int runLength;
                                        // Bit 0x40 chooses a 6-bit run length or a 14-bit one
                                        // built with the next byte: flag 0x4A then 0x10 gives
                                        // (0x0A << 8) | 0x10 = 2576.
                                        if ((flag & 0x40) == 0) {
                                            runLength = (flag & 0x3F);
                                        } else {
                                            if (buf.bytesLeft() == 0) {
                                                break;
                                            }
                                            runLength = ((flag & 0x3F) << 8) | buf.readUnsignedByte();
                                        }
                                        if ((flag & 0x80) != 0 && buf.bytesLeft() == 0) {
                                            break;
                                        }
                                        // Bit 0x80 means a palette index byte follows; without it
                                        // the run uses palette[0]. For example, 0x00 0x85 0x07
                                        // fills 5 pixels with palette[7].
                                        final int color = ((flag & 0x80) == 0) ? palette[0] : palette[buf.readUnsignedByte()];
                                        // Runs that would pass the end of the bitmap are cut at
                                        // pixels.length.
                                        final int end = Math.min(p + runLength, pixels.length);
                                        Arrays.fill(pixels, p, end, color);
                                        p = end;
                                    }
                                }
                            }

                            final Bitmap bitmap = Bitmap.createBitmap(pixels, objectWidth, objectHeight, Bitmap.Config.ARGB_8888);
                            final CueBuilder builder = new CueBuilder();
                            builder.bitmap = bitmap;
                            builder.text = null;
                            // Placement and size are fractions of the page. On a 1920 by 1080
                            // page, an object at 480, 900 sized 960 by 120 gives position 0.25,
                            // line about 0.833, size 0.5 and bitmap height about 0.111.
                            builder.position = ((float) state.windowX / state.pageWidth);
                            builder.positionAnchor = 0;
                            builder.line = ((float) state.windowY / state.pageHeight);
                            builder.lineType = 0;
                            builder.lineAnchor = 0;
                            builder.size = ((float) objectWidth / state.pageWidth);
                            builder.bitmapHeight = ((float) objectHeight / state.pageHeight);
                            cue = builder.build();
                        }
                        // Cleared after every end segment, whether or not a cue was made, so the
                        // next display set starts empty.
                        state.pageWidth = 0;
                        state.pageHeight = 0;
                        state.windowX = 0;
                        state.windowY = 0;
                        state.objectWidth = 0;
                        state.objectHeight = 0;
                        state.objectBuffer.reset(0);
                        state.paletteLoaded = false;
                    break;
                    }

                    default:
                        break;
                }
                // Skips any bytes of the segment that the case did not read, and all of an unknown
                // segment type.
                buffer.setPosition(nextPosition);
            }

            if (cue != null) {
                cues.add(cue);
            }
        }

        // The consumer is called once for each parse that reaches this point, even with an empty
        // cue list. Both times get the same constant.
        cuesConsumer.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override public final int c() {return 2;}
}
