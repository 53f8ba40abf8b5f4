/*
 * A singleton wrapper over Json.Default. Callers supply the serializer each time, and nothing is
 * cached.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * The type converters of vod_info's list columns (genres, videos, images): each list is kept as
 * the JSON text its element serializer writes, and read back with the same serializer.
 */
public final class JsonHolder2 {
    public static final JsonHolder2 json = new JsonHolder2();

    public Object decode(DeserializationStrategy deserializer, String text) {
        // Uses Json.Default rather than JsonConfig's instance, so stored text with a key the
        // serializer lacks throws SerializationException.
        return Json.Default.decodeFromString(deserializer, text);
    }

    public String encode(SerializationStrategy serializer, Object value) {
        // Json.Default leaves default values out of the text, so reading back relies on the same
        // defaults.
        return Json.Default.encodeToString(serializer, value);
    }
}
