/*
 * Returns the shared VodBookmarksDto serializer through the companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VodBookmarksDtoCompanion {
    public KSerializer<VodBookmarksDto> serializer() {
        return VodBookmarksDtoSerializer.INSTANCE;
    }
}
