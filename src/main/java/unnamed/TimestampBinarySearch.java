package unnamed;

import androidx.media3.extractor.BinarySearchSeeker$SeekTimestampConverter;
import androidx.media3.extractor.BinarySearchSeeker$TimestampSeeker;
import androidx.media3.extractor.ExtractorInput;

import java.util.Objects;

/**
 * Seeks to a target time by a binary search over the timestamps found in the input.
 */
public abstract class TimestampBinarySearch {

  public final BinarySearchSeeker$TimestampSeeker timestampSeeker;
  public final int minimumSearchRange;

  public final androidx.media3.extractor.a_2 seekMap;

  public SeekOperationParams seekParams;

  /** Constructs an instance. */
  public TimestampBinarySearch(BinarySearchSeeker$SeekTimestampConverter seekTimestampConverter, BinarySearchSeeker$TimestampSeeker timestampSeeker,
       long durationUs, long floorPosition, long ceilingPosition, long floorTimePosition, long ceilingTimePosition, int minimumSearchRange) {
    this.timestampSeeker = timestampSeeker;
    this.minimumSearchRange = minimumSearchRange;

    seekMap = new androidx.media3.extractor.a_2(seekTimestampConverter, durationUs, 0L,
        floorPosition, ceilingPosition,
        floorTimePosition, ceilingTimePosition);
  }

  /**
   * Starts seeking for the given time.
   *
   * <p>Call {@link #doSeek} one or more times after this method to continue the seek operation.
   *
   * @param timeUs The time to seek to, in microseconds.
   */
  public final void startSeek(long timeUs) {
    if (seekParams == null || seekParams.seekTimeUs != timeUs) {
      seekParams =
          new SeekOperationParams(
              timeUs,
              seekMap.a.timeUsToTargetTime(timeUs),
              seekMap.c,
              seekMap.d,
              seekMap.e,
              seekMap.f,
              seekMap.g);
    }
  }

  /**
   * Continues the seek operation started by a preceding call to {@link #startSeek}.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   * @param seekResult A holder to set if the seek requires input to advance to a given position.
   * @return 0 if the input is already at the resulting position, 1 if {@code seekResult} holds the
   *     position to seek to.
   */
  public final int doSeek(ExtractorInput input, PositionHolder seekResult) {
    while (true) {
      SeekOperationParams seekParams = this.seekParams;
      Objects.requireNonNull(seekParams);

      long floorPosition = seekParams.floorBytePosition;
      long ceilingPosition = seekParams.ceilingBytePosition;
      long searchPosition = seekParams.nextSearchBytePosition;
      if (ceilingPosition - floorPosition <= minimumSearchRange) {
        this.seekParams = null;
        timestampSeeker.onSeekFinished();
        return setResultPosition(input, floorPosition, seekResult);
      }
      long positionOffset = searchPosition - input.getPosition();
      if (positionOffset < 0 || positionOffset > /* SKIP_TO_POSITION_OFFSET= */ 262144) {
        return setResultPosition(input, searchPosition, seekResult);
      }
      input.i((int) positionOffset);
      input.c();

      TimestampSearchResult result = timestampSeeker.searchForTimestamp(input, seekParams.targetTimePosition);
      switch (result.type) {
        case -3:
          // No timestamp found: stop at the current search position.
          this.seekParams = null;
          timestampSeeker.onSeekFinished();
          return setResultPosition(input, searchPosition, seekResult);
        case -2:
          // Found timestamp is below the target: raise the floor.
          seekParams.floorTimePosition = result.timestamp;
          seekParams.floorBytePosition = result.bytePosition;
          break;
        case -1:
          // Found timestamp is above the target: lower the ceiling.
          seekParams.ceilingTimePosition = result.timestamp;
          seekParams.ceilingBytePosition = result.bytePosition;
          break;
        case 0:
          long skipToPosition = result.bytePosition;
          positionOffset = skipToPosition - input.getPosition();
          if (positionOffset >= 0 && positionOffset <= /* SKIP_TO_POSITION_OFFSET= */ 262144) {
            input.i((int) positionOffset);
          }
          this.seekParams = null;
          timestampSeeker.onSeekFinished();
          return setResultPosition(input, skipToPosition, seekResult);
        default:
          XAeadProtoSerialization.fail("Invalid case");
          return 0;
      }
      seekParams.nextSearchBytePosition = SeekOperationParams.calculateNextSearchBytePosition(seekParams.targetTimePosition,
          seekParams.floorTimePosition, seekParams.ceilingTimePosition, seekParams.floorBytePosition,
          seekParams.ceilingBytePosition, seekParams.approxBytesPerFrame);
    }
  }

  public static int setResultPosition(
      ExtractorInput input, long position, PositionHolder seekPositionHolder) {
    if (position == input.getPosition()) {
      return 0;
    }
    seekPositionHolder.position = position;
    return 1;
  }
}
