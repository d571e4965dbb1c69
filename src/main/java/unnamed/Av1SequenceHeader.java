/*
 * Reads an AV1 sequence header bit by bit, keeping the profile, several flags and the order-hint
 * width. Fields it does not keep are still read or skipped in stream order, because each field's
 * position depends on the widths of all earlier ones. One wrong skip width shifts every later
 * read.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Av1SequenceHeader {
  public final int seqProfile;
  public final boolean reducedStillPictureHeader;
  public final boolean timingInfoPresent;
  public final boolean initialDisplayDelayPresent;
  public final boolean frameIdNumbersPresent;
  public final boolean seqForceIntegerMv;
  public final boolean seqForceScreenContentTools;
  public final int orderHintBits;

  public Av1SequenceHeader(SequenceHeaderInput input) {
    int operatingPointsCountMinus1;
    int bufferDelayLengthMinus1 = 0;
    int frameWidthBits;
    int frameHeightBits;
    boolean frameIdFlag;
    boolean orderHintFlag;
    boolean forceFlag;
    boolean flagX;
    boolean flagY;
    boolean flagZ;

    // Requires input.type to be 1 before any bytes are read.
    SharedUtils.checkArgumentOnly(input.type == 1);

    byte[] data = new byte[input.buffer.remaining()];
    // A read-only view has its own position, so copying through it leaves the caller's buffer
    // position unchanged.
    ByteBuffer ro = input.buffer.asReadOnlyBuffer();
    ro.get(data);
    BitReader bits = new BitReader(data);

    this.seqProfile = bits.readBits(3);
    bits.skipBit();

    this.reducedStillPictureHeader = bits.readBit();

    // A reduced header carries only a 5-bit level here and has no operating-point loop, so both
    // flags stay false.
    if (this.reducedStillPictureHeader) {
      bits.readBits(5);
      this.timingInfoPresent = false;
      this.initialDisplayDelayPresent = false;
    } else {

      if (bits.readBit()) {
        bits.skipBits(64);

        if (bits.readBit()) {
          // Variable-length count: count zero bits up to the first one bit, then skip that many
          // bits, so 0001 skips 3 more. With 32 or more zeros nothing further is skipped.
          int numLeadingZeros = 0;
          while (!bits.readBit()) {
            numLeadingZeros++;
          }
          if (numLeadingZeros < 32) {
            bits.skipBits(numLeadingZeros);
          }
        }

        // When this flag is set, 47 more bits follow here and each operating point below carries
        // one extra bit, followed by its delay fields when that bit is set.
        this.timingInfoPresent = bits.readBit();
        if (this.timingInfoPresent) {
          bufferDelayLengthMinus1 = bits.readBits(5);
          bits.skipBits(42);
        }
      } else {
        this.timingInfoPresent = false;
      }

      this.initialDisplayDelayPresent = bits.readBit();
      operatingPointsCountMinus1 = bits.readBits(5);

      // Runs operatingPointsCountMinus1 + 1 times, so a 5-bit value of 0 still parses one
      // operating point.
      for (int i = 0; i <= operatingPointsCountMinus1; ++i) {
        bits.skipBits(12);

        if (i == 0) {
          int seqLevelIdx = bits.readBits(5);
          if (seqLevelIdx > 7) {
            bits.readBit();
          }
        } else {
          int seqLevelIdx = bits.readBits(5);
          if (seqLevelIdx > 7) {
            bits.skipBit();
          }
        }

        if (this.timingInfoPresent) {
          if (bits.readBit()) {
            // Two delay fields plus one bit: with bufferDelayLengthMinus1 = 9 this skips 2 * 10 +
            // 1 = 21 bits.
            bits.skipBits(2 * (bufferDelayLengthMinus1 + 1) + 1);
          }
        }

        if (this.initialDisplayDelayPresent) {
          if (bits.readBit()) {
            if (i == 0) {
              bits.readBits(4);
            } else {
              bits.skipBits(4);
            }
          }
        }
      }
    }

    // Both counts are stored minus one: a value of 15 makes the following dimension field 16 bits
    // wide.
    frameWidthBits = bits.readBits(4);
    frameHeightBits = bits.readBits(4);

    bits.skipBits(frameWidthBits + 1);
    bits.skipBits(frameHeightBits + 1);

    if (!this.reducedStillPictureHeader) {
      frameIdFlag = bits.readBit();
    } else {
      frameIdFlag = false;
    }
    this.frameIdNumbersPresent = frameIdFlag;

    if (frameIdFlag) {
      bits.skipBits(4);
      bits.skipBits(3);
    }

    bits.skipBits(3);

    // Reduced headers read nothing here; they fix the order hint at 0 bits and set both force
    // settings to true.
    if (this.reducedStillPictureHeader) {
      this.orderHintBits = 0;
      this.seqForceScreenContentTools = true;
      this.seqForceIntegerMv = true;
    } else {
      bits.skipBits(4);
      orderHintFlag = bits.readBit();
      if (orderHintFlag) {
        bits.skipBits(2);
      }

      // A set bit leaves the choice open; it is stored as true and, through forceFlag, makes the
      // integer motion-vector bits below be read.
      if (bits.readBit()) {
        forceFlag = true;
        this.seqForceScreenContentTools = true;
      } else {
        forceFlag = bits.readBit();
        this.seqForceScreenContentTools = forceFlag;
      }

      if (forceFlag) {
        if (bits.readBit()) {
          this.seqForceIntegerMv = true;
        } else {
          this.seqForceIntegerMv = bits.readBit();
        }
      } else {
        this.seqForceIntegerMv = true;
      }

      if (orderHintFlag) {
        // Stored minus one: a 3-bit value of 6 gives orderHintBits 7.
        this.orderHintBits = bits.readBits(3) + 1;
      } else {
        this.orderHintBits = 0;
      }
    }

    bits.skipBits(3);

    flagX = bits.readBit();

    // flagY is read only for profile 2 with flagX set; flagZ is read for every profile except 1.
    if (this.seqProfile == 2 && flagX) {
      flagY = bits.readBit();
    } else {
      flagY = false;
    }

    if (this.seqProfile != 1) {
      flagZ = bits.readBit();
    } else {
      flagZ = false;
    }

    byte colorPrimaries;
    byte transferCharacteristics;
    byte matrixCoefficients;

    // When the colour codes are absent all three are 0, which can never match the 1, 13, 0
    // combination tested below.
    if (bits.readBit()) {
      colorPrimaries = (byte) bits.readBits(8);
      transferCharacteristics = (byte) bits.readBits(8);
      matrixCoefficients = (byte) bits.readBits(8);
    } else {
      matrixCoefficients = 0;
      colorPrimaries = 0;
      transferCharacteristics = 0;
    }

    // With flagZ set only one bit follows. Otherwise the exact combination 1, 13, 0 reads nothing
    // more, and any other combination reads one bit and then derives subsampling.
    if (flagZ) {
      bits.skipBit();
    } else {
      if ((colorPrimaries == 1) && (transferCharacteristics == 13) && (matrixCoefficients == 0)) {
      } else {
        bits.skipBit();

        boolean subsamplingX;
        boolean subsamplingY;

        // Profile 0 subsamples both directions and profile 1 neither. Other profiles read one or
        // two bits when flagY is set, and otherwise subsample horizontally only.
        if (this.seqProfile == 0) {
          subsamplingX = true;
          subsamplingY = true;
        } else if (this.seqProfile == 1) {
          subsamplingX = false;
          subsamplingY = false;
        } else if (flagY) {
          boolean bit10or12Bit = bits.readBit();
          if (bit10or12Bit) {
            subsamplingX = bits.readBit();
            subsamplingY = subsamplingX;
          } else {
            subsamplingX = true;
            subsamplingY = false;
          }
        } else {
          subsamplingX = true;
          subsamplingY = false;
        }

        // Two more bits are consumed only when both directions are subsampled.
        if (subsamplingX && subsamplingY) {
          bits.readBits(2);
        }
      }
    }

    // One last bit is skipped, and parsing stops here.
    bits.skipBit();
  }
}
