/*
 * Declares an abstract playback state made of three abstract parts, Flags, Source2 and Timing,
 * each reached through its own getter. Nothing here holds state or computes values, so subclasses
 * supply all of it.
 */
package unnamed;

public abstract class PlaybackState2 {
    public static abstract class Flags {
        public abstract String getTag();

        public abstract String getValue();

        public abstract boolean isEnabled();
    }
    public static abstract class Source2 {
        public abstract int getCount();

        public abstract String getKey();

        public abstract String getLabel();

        public abstract String getName();

        public abstract Payload getPayload();

        public abstract String getPath();
    }
    /**
     * This part has only getters, and it fixes no units or ranges for the duration, timestamp,
     * sizes or bitrate.
     */
    public static abstract class Timing {
        public abstract String getCodec();

        public abstract long getDuration();

        public abstract int getHeight();

        public abstract String getLevel();

        public abstract long getTimestamp();

        public abstract int getWidth();

        public abstract boolean isLive();

        public abstract String getProfile();

        public abstract int getBitrate();
    }

    public abstract Flags getFlags();

    public abstract Source2 getSource();

    public abstract Timing getTiming();
}
