/*
 * Converts Room list columns to and from JSON text.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** Room type converter for the list columns: a list of JSON elements kept as its JSON text. */
public final class VideoListConverter {
    public static List fromJson(String json) {
        // The text must parse to a JSON array; any other element fails the cast.
        return (JsonArray) Json.Default.parseToJsonElement(json);
    }

    public static String toJson(List list) {
        return new JsonArray((List<JsonElement>) list).toString();
    }
}
