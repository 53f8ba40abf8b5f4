/*
 * Value object describing what to play: a channel, an optional program, an optional GMT value and
 * a start position in seconds. copy keeps the old channel and takes the new program and position.
 * It takes gmt from the argument or from the old target depending on a bit mask. Equality and
 * hashing cover all four fields, and a null program or gmt is allowed.
 */
package unnamed;

public final class PlaybackTarget {
   public final Channel channel;
   public final long startPositionSec;
   public final Program program;
   public final Long gmt;

   public PlaybackTarget(
       Channel channel, Program program, Long gmt, long startPositionSec
   ) {
      this.channel = channel;
      this.program = program;
      this.gmt = gmt;
      this.startPositionSec = startPositionSec;
   }

   public static PlaybackTarget copy(PlaybackTarget playbackTarget, Program direction, Long l, long j, int i) {
      // Bit value 4 of i decides the gmt. For example, i = 4 keeps playbackTarget.gmt, while i = 0
      // uses l. No other bit is read.
      return new PlaybackTarget(playbackTarget.channel, direction, (i & 4) != 0 ? playbackTarget.gmt : l, j);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PlaybackTarget)) {
         return false;
      }
      PlaybackTarget playbackTarget = (PlaybackTarget) o;
      return FieldWriter.areEqual(this.channel, playbackTarget.channel)
          && FieldWriter.areEqual(this.program, playbackTarget.program)
          && FieldWriter.areEqual(this.gmt, playbackTarget.gmt)
          && this.startPositionSec == playbackTarget.startPositionSec;
   }

   @Override
   public final int hashCode() {
      int iHashCode = this.channel.hashCode() * 31;
      Program direction = this.program;
      // A null program or gmt adds 0 before the next multiply by 31.
      int iHashCode2 = (iHashCode + (direction == null ? 0 : direction.hashCode())) * 31;
      Long l = this.gmt;
      int iHashCode3 = (iHashCode2 + (l != null ? l.hashCode() : 0)) * 31;
      long startPositionSec = this.startPositionSec;
      return iHashCode3 + (int) (startPositionSec ^ startPositionSec >>> 32);
   }

   @Override
   public final String toString() {
      return "PlaybackTarget(channel=" + this.channel + ", program=" + this.program + ", gmt=" + this.gmt + ", startPositionSec=" + this.startPositionSec + ")";
   }
}
