package unnamed;

/**
 * Decodes a mask in which a set bit disables. Bit 1 clears allowPlay, bit 2 clears allowSeek, and
 * 0 allows both.
 */
public abstract class PlaybackFlags {
   public final boolean allowPlay;
   public final boolean allowSeek;

   public PlaybackFlags(int flags) {
      boolean allowPlay_ = (flags & 1) == 0;
      boolean allowSeek_ = (flags & 2) == 0;

      this.allowPlay = allowPlay_;
      this.allowSeek = allowSeek_;
   }

}
