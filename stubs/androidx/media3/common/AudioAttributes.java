// Stand-in for Media3's androidx.media3.common.AudioAttributes: only the DEFAULT instance the player builder takes.
package androidx.media3.common;

public final class AudioAttributes {
    /**
     * Carries no usage or content type, unlike the library's.
     */
    public static final AudioAttributes DEFAULT = new AudioAttributes();

    private AudioAttributes() {
    }
}
