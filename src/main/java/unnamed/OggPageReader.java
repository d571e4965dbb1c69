package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;

/** Reads Ogg pages using an {@link ExtractorInput}. */
public final class OggPageReader  {

  public final OggPageHeader pageHeader;
  public final ByteArrayReader payload;
  public int segmentIndex;
  public boolean packetContinues;
  public int lacingIndex;

  public OggPageReader()
  {
    // The initial capacity is one full page payload: 255 segments of 255 bytes, or 65025. Packets
    // spanning pages grow the buffer through ensureCapacity.
    payload = new ByteArrayReader(new byte[65025], 0);
    // -1 means no page is loaded, so the next read starts by finding and reading a page header.
    segmentIndex = -1;
    pageHeader = new OggPageHeader();
  }

  /**
   * Sums the segment sizes starting at {@code firstSegmentIndex} up to and including the first
   * segment whose size is not 255, and stores the number of segments read in {@link #lacingIndex}.
   */
  public int sumLacingValues(int firstSegmentIndex) {
    // A segment of 255 means the packet goes on. For example, sizes 255, 255, 10 sum to 520 and
    // set lacingIndex to 3. Reaching the end of the page stops the sum early.
    int value = 0;
    lacingIndex = 0;
    int segmentSize;
    do {
      int index = firstSegmentIndex + lacingIndex;
      if (index >= pageHeader.pageSegmentCount) {
        return value;
      }
      lacingIndex++;
      segmentSize = pageHeader.segmentSizes[index];
      value += segmentSize;
    } while (segmentSize == 255);
    return value;
  }

  /**
   * Reads the next complete packet into {@link #payload}, reading further pages into
   * {@link #pageHeader} as needed.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @return Whether the read has succeeded.
   */
  public boolean readPacket(ExtractorInput input) throws ParserException, EOFException {
    Checks.checkStateOnly(input != null);

    // Start a new packet once the previous one was complete.
    if (packetContinues) {
      packetContinues = false;
      payload.reset(0);
    }

    while (!packetContinues) {
      if (segmentIndex < 0) {
        if (!pageHeader.skipToPageHeader(input, -1L)) {
          return false;
        }
        if (!pageHeader.readPageHeader(input, /* quiet= */ true)) {
          return false;
        }
        int segmentIndex = 0;
        int totalSize = pageHeader.headerSize;
        // A packet continued from a page that was not read: skip its remaining segments.
        boolean hasContinuedPacket = (pageHeader.headerType & 1) == 1 && payload.limit == 0;
        if (hasContinuedPacket) {
          totalSize += (sumLacingValues(segmentIndex));
          segmentIndex += lacingIndex;
        }
        try {
          input.i(totalSize);
        } catch (EOFException e) {
          return false;
        }
        this.segmentIndex = segmentIndex;
      }

      int size = sumLacingValues(segmentIndex);
      int readHead = segmentIndex + lacingIndex;

      // packetContinues is set once the last segment read is shorter than 255, which ends the
      // loop. A page ending on 255 carries the packet onto the next page.
      if (size > 0) {
        payload.ensureCapacity(payload.limit + size);
        try {
          input.readFully(payload.data, payload.limit, size);
        } catch (EOFException e) {
          return false;
        }
        payload.setLimit(payload.limit + size);
        packetContinues = pageHeader.segmentSizes[readHead - 1] != 255;
      }
      // At the end of the page, -1 forces the next iteration to read a new page header.
      if (readHead == pageHeader.pageSegmentCount) {
        readHead = -1;
      }
      segmentIndex = readHead;
    }

    return true;
  }
}
