/*
 * Mutable audio state on top of Destination2: two flags, a level and a shared four-entry rate
 * table.
 */
package unnamed;

public final class AudioTrackState extends Destination2 {
    public boolean enabled;
    public int level;
    public static final int[] SAMPLE_RATES = new int[]{5512, 11025, 22050, 44100};
    public boolean paused;
    public AudioTrackState(int length, Object configuration) {
        super(length, configuration);
    }
}
