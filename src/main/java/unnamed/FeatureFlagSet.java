/*
 * Gathers integer flags in a builder and turns them into a PlaybackState2 snapshot through
 * toSnapshot. Two fixed flag sets are built once at class load and shared by all users. A new set
 * can start empty or from an existing snapshot's flags.
 */
package unnamed;

public final class FeatureFlagSet {

   public static final PlayerEventFlags primaryFlags;
   public static final PlayerEventFlags secondaryFlags;
   public final FlagSetBuilder bits;
   
   static {
      FlagSetBuilder primaryBuilder = new FlagSetBuilder();
      primaryBuilder.addFlags(new int[]{16, 17, 18, 21, 22, 23, 28, 30});
      primaryFlags = primaryBuilder.build();
      FlagSetBuilder secondaryBuilder = new FlagSetBuilder();
      secondaryBuilder.addFlags(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 19, 31, 20, 24, 25, 33, 26, 34, 35, 27, 29, 32});
      secondaryFlags = secondaryBuilder.build();
   }
   
   public FeatureFlagSet() {
      this.bits = new FlagSetBuilder();
   }
   
   /**
    * Starts from the given snapshot's flags, so later add and setFlag calls extend that set.
    */
   public FeatureFlagSet(PlaybackState2 playbackState) {
	  this();
      this.bits.addAll(playbackState.flags);
   }
   
   public final void add(int flag) {
      this.bits.add(flag);
   }
   
   // adds the flag only when on is true
   public final void setFlag(int flag, boolean on) {
      if(on) {
         this.bits.add(flag);
      }

   }
   
   /**
    * Each call builds a fresh PlaybackState2 from the builder's current contents.
    */
   public final PlaybackState2 toSnapshot() {
      PlaybackState2 snapshot = new PlaybackState2(bits.build());
      return snapshot;
   }
}
