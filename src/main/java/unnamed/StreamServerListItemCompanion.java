/*
 * Returns the single shared StreamServerListItemSerializer as StreamServerListItem's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StreamServerListItemCompanion {
    public KSerializer<StreamServerListItem> serializer() {
        return StreamServerListItemSerializer.INSTANCE;
    }
}
