/*
 * Parses Ogg page headers from an ExtractorInput into reusable fields. readPageHeader reads the
 * 27-byte fixed header into scratch and checks a magic constant and a zero revision byte. It then
 * takes the header type, granule position and segment count, and reads that many lacing bytes into
 * segmentSizes, summing them into payloadSize. skipToPageHeader scans forward one byte at a time
 * for the same constant. When readPageHeader's boolean argument is true, end of input and an
 * unsupported revision give false instead of an exception.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;

public final class OggPageHeader {
    public short headerType;
    public short pageSegmentCount;
    public long granulePosition;
    public final int[] segmentSizes = new int[255];
    public int payloadSize;
    public int headerSize;
    public final ByteArrayReader scratch = new ByteArrayReader(255);

    /**
     * The scalar fields are reset first, so a false return leaves them at zero rather than holding
     * the previous page's values; segmentSizes is only overwritten up to the new segment count.
     */
    public final boolean readPageHeader(ExtractorInput extractorInput, boolean z) throws ParserException, EOFException {
        this.headerType = (short) 0;
        this.granulePosition = 0L;
        this.pageSegmentCount = (short) 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        ByteArrayReader byteArrayReader = this.scratch;
        // 27 bytes is the fixed part of the header, before the variable-length lacing table.
        byteArrayReader.reset(27);
        boolean headerRead;
        try {
            // Lets the compiler accept the EOFException handler below.
            if (false) {
                throw (EOFException) null;
            }
            headerRead = extractorInput.b(byteArrayReader.data, 0, 27, z);
        } catch (EOFException e) {
            if (!z) {
                throw e;
            }
            headerRead = false;
        }
        // A failed read or a mismatched magic constant returns false without throwing, whatever z
        // is.
        if (headerRead && byteArrayReader.readUnsignedInt() == 1332176723) {
            // A nonzero revision throws only when z is false; with z true, control falls through
            // to return false.
            if (byteArrayReader.readUnsignedByte() != 0) {
                if (!z) {
                    throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
                }
            } else {
                this.headerType = (short) byteArrayReader.readUnsignedByte();
                this.granulePosition = byteArrayReader.readLittleEndianLong();
                // Three 32-bit little-endian fields are read and discarded, only to advance
                // scratch to the segment count byte.
                byteArrayReader.readLittleEndianUnsignedInt();
                byteArrayReader.readLittleEndianUnsignedInt();
                byteArrayReader.readLittleEndianUnsignedInt();
                int iA = byteArrayReader.readUnsignedByte();
                this.pageSegmentCount = (short) iA;
                // For example, 3 segments give a header size of 27 + 3 = 30 bytes.
                this.headerSize = iA + 27;
                // The count is an unsigned byte, so at most 255 lacing bytes are read, which fits
                // scratch and the 255-entry segmentSizes.
                byteArrayReader.reset(iA);
                boolean segmentsRead;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    segmentsRead = extractorInput.b(byteArrayReader.data, 0, this.pageSegmentCount, z);
                } catch (EOFException e) {
                    if (!z) {
                        throw e;
                    }
                    segmentsRead = false;
                }
                if (segmentsRead) {
                    // Lacing values 255, 255 and 10 give a payloadSize of 520.
                    for (int i = 0; i < this.pageSegmentCount; i++) {
                        int[] iArr = this.segmentSizes;
                        int iA2 = byteArrayReader.readUnsignedByte();
                        iArr[i] = iA2;
                        this.payloadSize += iA2;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean skipToPageHeader(ExtractorInput extractorInput, long j) {
        // Requires getPosition() to equal e() on entry; otherwise checkArgumentOnly rejects the
        // call.
        SharedUtils.checkArgumentOnly(extractorInput.getPosition() == extractorInput.e());
        ByteArrayReader byteArrayReader = this.scratch;
        byteArrayReader.reset(4);
        // j == -1 means no limit; otherwise a 4-byte window must still fit before j.
        while (j == -1 || extractorInput.getPosition() + 4 < j) {
            boolean z = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                z = extractorInput.b(byteArrayReader.data, 0, 4, true);
            } catch (EOFException unused) {
            }
            if (!z) {
                break;
            }
            // Rewinds scratch, because the previous comparison advanced its read position.
            byteArrayReader.setPosition(0);
            if (byteArrayReader.readUnsignedInt() == 1332176723) {
                extractorInput.c();
                return true;
            }
            // Moves forward by a single byte, so every offset is tested for the constant.
            extractorInput.i(1);
        }
        // When no header is found, bytes are consumed one at a time until the limit or until g(1)
        // returns -1.
        while ((j == -1 || extractorInput.getPosition() < j) && extractorInput.g(1) != -1) {
        }
        return false;
    }
}
