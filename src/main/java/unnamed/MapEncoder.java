/*
 * Decodes a JSON object as a map by presenting it as a flat run of twice as many elements as it
 * has keys, alternating key and value. decodeElementIndex advances index from -1 one step per
 * call, elementName maps both positions of a pair to the same key, and decodeValue returns the key
 * itself as a JSON primitive at even positions and the mapped value at odd ones. The key list is
 * copied once at construction, which fixes the order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class MapEncoder extends JsonTreeDecoder {
    public final List keys;
    public final JsonObject map;
    public final int size;
    public int index;
    public MapEncoder(Json json, JsonObject value) {
        super(json, value);
        this.map = value;
        this.keys = CollectionsKt.toList((Iterable) this.map.keySet());
        this.size = this.keys.size() * 2;
        this.index = -1;
    }

    @Override
    public final JsonElement decodeValue(String key) {
        key.getClass();
        // even positions are map keys, odd positions their values
        if (this.index % 2 == 0) {
            return JsonElementKt.JsonPrimitive(key);
        } else {
            // MapsKt.getValue throws NoSuchElementException when the key is absent.
            JsonElement element2 = (JsonElement) MapsKt.getValue(this.map, key);
            return element2;
        }
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        // Both positions of a pair share a key; e.g. positions 4 and 5 both name the third key.
        index /= 2;
        return (String) this.keys.get(index);
    }

    @Override
    public final JsonElement currentMap() {
        return this.map;
    }

    @Override
    public final JsonObject rootMap() {
        return this.map;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        int nextIndex = this.index;
        int lastElementIndex = this.size - 1;
        int nextInt = -1;
        // E.g. with two keys size is 4, so calls return 0, 1, 2 and 3, then -1 on every later
        // call.
        if (nextIndex < lastElementIndex) {
            int indexPlusOne = nextIndex + 1;
            this.index = indexPlusOne;
            nextInt = indexPlusOne;
        }
        return nextInt;
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }
}
