package unnamed;

/**
 * Stand-in for the mapping a lambda's method reference calls; its body is not among the recovered
 * files, so the item passes through as it is. Merged with it: Media3's MpegAudioUtil tables (the MPEG audio
 * standard's).
 */
public final class ItemMapper {
    private ItemMapper() {
    }

    public static Object map(Object item) {
        return item;
    }

    /**
     * The MPEG audio frame header's tables (FrameHeader): the layer numbers by 3 - layer code, the MPEG-1 sample
     * rates (Hz) by sample-rate code and the bitrates (bit/s) by bitrate code - 1.
     */
    public static final java.io.Serializable[] LAYERS = {1, 2, 3};
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    public static final int[] BITRATES_MPEG1_LAYER1 = kbps(32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448);
    public static final int[] BITRATES_MPEG1_LAYER2 = kbps(32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384);
    public static final int[] BITRATES_MPEG1_LAYER3 = kbps(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320);
    public static final int[] BITRATES_MPEG2_LAYER1 = kbps(32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256);
    public static final int[] BITRATES_MPEG2_LAYER23 = kbps(8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160);

    private static int[] kbps(int... values) {
        for (int i = 0; i < values.length; i++) {
            values[i] *= 1000;
        }
        return values;
    }

    /** WorkManager's Data.toByteArray under the name a lambda calls it by. */
    public static byte[] toBytes(WorkOutput output) {
        return output.toByteArray();
    }
}
