/*
 * Every invoke builds a new list serializer; nothing is cached here. Only the three kinds in the
 * switch are valid, and any other kind fails on first use rather than at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Makes a DTO's child serializer on first use; kind picks which (14: the favorites list, 16: the channel icons list, 25: the recommendations list). */
public final class Initializer implements Function0<Object> {
    private final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 14:
                return BuiltinSerializersKt.ListSerializer(ChannelFavoriteItemSerializer.INSTANCE);
            case 16:
                return BuiltinSerializersKt.ListSerializer(ChannelIconDto.Companion.serializer());
            case 25:
                return BuiltinSerializersKt.ListSerializer(VodRecommendationItemDto.Companion.serializer());
            default:
                // For example, kind 3 throws IllegalStateException with the message "Initializer
                // 3".
                throw new IllegalStateException("Initializer " + kind);
        }
    }
}
