/*
 * Returns the shared VodBookmarkVideo serializer to callers that go through the companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VodBookmarkVideoCompanion {
    public KSerializer<VodBookmarkVideo> serializer() {
        return VodBookmarkVideoSerializer.INSTANCE;
    }
}
