/*
 * Serializable favorites payload holding a favorites list, a message count and a server time, each
 * optional on input. The constructor fills any field whose presence bit is clear with an empty
 * list or zero. toString, hashCode and equals all cover the same three fields, so two payloads
 * that compare equal also hash alike.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class ChannelFavoritesDto {
    public static final ChannelFavoritesCompanion Companion;
    public static final LazySerializer[] childSerializers;
    public final List<ChannelFavoriteItemDto> favorites;
    public final int messages;
    public final long servertime;

    static {
        Companion = new ChannelFavoritesCompanion();
        final Initializer paramClass = new Initializer(14);
        // Only the favorites slot has a serializer, created lazily once under publication mode.
        // The int and long slots hold null.
        childSerializers = new LazySerializer[] { LazyFactory.lazy(LazyMode.PUBLICATION, (Initializer)paramClass), null, null };
    }

    /**
     * seen is a presence bitmask: bit 0 is favorites, bit 1 is messages and bit 2 is servertime.
     * For example, seen = 5 (binary 101) keeps favorites and servertime but sets messages to 0,
     * and seen = 0 gives an empty list, 0 and 0L.
     */
    public ChannelFavoritesDto(int seen, final List favorites, final int messages, final long servertime) {
        if (((seen & 0x1) == 0)) {
            this.favorites = EmptyList.INSTANCE;
        }
        else {
            this.favorites = favorites;
        }
        if ((seen & 0x2) == 0x0) {
            this.messages = 0;
        }
        else {
            this.messages = messages;
        }
        if ((seen & 0x4) == 0x0) {
            this.servertime = 0L;
        }
        else {
            this.servertime = servertime;
        }
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ChannelFavoritesDto(favorites=");
        builder.append(this.favorites);
        builder.append(", messages=");
        builder.append(this.messages);
        builder.append(", servertime=");
        return UtilsKt.appendLongAndText(this.servertime, ")", builder);
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits of the long into the low 32, the same mixing that Long.hashCode
        // uses.
        final int servertimeHash = (int)(this.servertime ^ this.servertime >>> 32);
        return (this.favorites.hashCode() * 31 + this.messages) * 31 + servertimeHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof ChannelFavoritesDto)) {
            return false;
        }
        else {
            // Compares favorites through a null-tolerant equality helper. The int and long fields
            // below are compared by value.
            if (!FieldWriter.equalsNullable(this.favorites, ((ChannelFavoritesDto)other).favorites)) {
                return false;
            }
            if (this.messages != ((ChannelFavoritesDto)other).messages) {
                return false;
            }
            if (this.servertime != ((ChannelFavoritesDto)other).servertime) {
                return false;
            }
            return true;
        }
    }
}
