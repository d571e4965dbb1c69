package unnamed;

import android.media.MediaCodec;

/** Holds frame metadata and, for encrypted samples, the info to configure MediaCodec. */
public final class CryptoInfoHolder  {

  public int flags;
  public int numSubSamples;
  public int keyId;
  public long presentationTime;
  /**
   * This field is final, so each holder keeps a single CryptoInfo instance for its whole life.
   */
  public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

}
