/*
 * Holds the decoded reply with a default for every absent element: the constructor applies the
 * presence mask, and serializer hands the work to ChannelListDtoSerializer.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The channel_list reply: channel groups, each with its channels, all three elements optional.
 */
public final class ChannelListDto {
    /** Element 0's serializer, a list of groups, made on first use. */
    public static final Lazy[] lazySerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ChannelGroupDto.Companion.serializer())),
            null, null};
    /**
     * An absent element yields an empty list rather than null.
     */
    public final List<ChannelGroupDto> groups;
    public final int messages;
    public final long servertime;

    /** seen has bit n set when element n was present; absent ones keep their defaults. */
    public ChannelListDto(int seen, List groups, int messages, long servertime) {
        // For example, seen 5 sets bits 0 and 2, so groups and servertime keep their values while
        // messages becomes 0.
        this.groups = (seen & 1) == 0 ? CollectionsKt.emptyList() : groups;
        this.messages = (seen & 2) == 0 ? 0 : messages;
        this.servertime = (seen & 4) == 0 ? 0L : servertime;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<ChannelListDto> serializer() {
        return ChannelListDtoSerializer.INSTANCE;
    }
}
