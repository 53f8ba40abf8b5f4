// Stand-in for the VOD stream server: the length of each stream the API stand-in's data names (by
// url, in ms), which the player stand-in reports as the duration of the media it plays.
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Streams {
    public static final Map<String, Long> DURATIONS_MS = new ConcurrentHashMap<>();

    private Streams() {
    }
}
