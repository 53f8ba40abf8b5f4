/*
 * Names the JSON tree type and its serializer for API calls that return raw JSON.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

/** The plain JSON tree an API call may ask for instead of a DTO (see [RawJsonSerializer]). */
typealias EmptyPayload = JsonElement

typealias EmptyPayloadDeserializer = RawJsonSerializer
