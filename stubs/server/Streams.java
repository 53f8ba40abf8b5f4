// Stand-in for the VOD stream server: the length of each stream the API stand-in's data names (by
// url, in ms), which the player stand-in reports as the duration of the media it plays.
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Streams {
    // One map for the JVM, kept in the system properties: ./start runs the API stand-in outside the
    // Robolectric sandbox, whose class loader loads this class a second time for the player.
    @SuppressWarnings("unchecked")
    public static final Map<String, Long> DURATIONS_MS =
            (Map<String, Long>) System.getProperties().computeIfAbsent(Streams.class.getName(), key -> new ConcurrentHashMap<String, Long>());

    private Streams() {
    }
}
