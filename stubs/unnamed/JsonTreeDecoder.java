// Stand-in for kotlinx-serialization-json's JsonTreeDecoder (private in the library): reads the
// elements of a JsonObject by name, each through the Json it was made with.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.NamedValueDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;

public abstract class JsonTreeDecoder extends NamedValueDecoder {
    public final Json json;
    public final JsonObject value;

    protected JsonTreeDecoder(Json json, JsonObject value) {
        this.json = json;
        this.value = value;
    }

    /** The element named tag. */
    public abstract JsonElement decodeValue(String tag);

    public abstract JsonElement currentMap();

    public abstract JsonObject rootMap();

    @Override
    public SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    protected String decodeTaggedString(String tag) {
        // Any primitive's content comes back as a string, unlike the library, which rejects a
        // non-string primitive unless lenient.
        return ((JsonPrimitive) decodeValue(tag)).getContent();
    }

    @Override
    protected <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer, T previous) {
        return json.decodeFromJsonElement(deserializer, decodeValue(getCurrentTag()));
    }
}
