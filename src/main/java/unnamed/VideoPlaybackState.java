/*
 * Parcelable value holding a playback position in ms and a play-when-ready flag, with value
 * equality over both fields. writeToParcel writes the position, then the flag as int 1 or 0.
 * Creator reads them back in the same order, so the two must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoPlaybackState implements Parcelable {

   public static final Parcelable.Creator<VideoPlaybackState> CREATOR = new Creator();
   public final int positionMs;
   public final boolean playWhenReady;


   public VideoPlaybackState(int positionMs, boolean playWhenReady) {
      this.positionMs = positionMs;
      this.playWhenReady = playWhenReady;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same reference is equal at once. Otherwise the other object must be a
      // VideoPlaybackState with the same position and flag.
      if (this != other) {
         matched: {
            if (other instanceof VideoPlaybackState) {
               VideoPlaybackState state = (VideoPlaybackState)other;
               if (this.positionMs == state.positionMs && this.playWhenReady == state.playWhenReady) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      int positionHash = Integer.hashCode(this.positionMs);
      // Example: position 1000 and true give 1000 * 31 + 1231 = 32231.
      return positionHash * 31 + Boolean.hashCode(this.playWhenReady);
   }

   @Override
   public String toString() {
      return "VideoPlaybackState(positionMs=" + this.positionMs + ", playWhenReady=" + this.playWhenReady + ')';
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.getClass();
      parcel.writeInt(this.positionMs);
      parcel.writeInt(this.playWhenReady ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator<VideoPlaybackState> {
      @Override
      public final VideoPlaybackState createFromParcel(Parcel parcel) {
         parcel.getClass();
         // Arguments are evaluated left to right, so the first int read is the position and the
         // second the flag. Any nonzero flag value reads as true.
         return new VideoPlaybackState(parcel.readInt(), parcel.readInt() != 0);
      }

      @Override
      public final VideoPlaybackState[] newArray(int size) {
         return new VideoPlaybackState[size];
      }
   }
}
