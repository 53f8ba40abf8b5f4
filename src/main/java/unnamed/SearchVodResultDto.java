/*
 * Holds the VOD part of a reply; the seen mask passed to the constructor decides whether rows is
 * kept or replaced.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The VOD part of a v2/search reply: the titles found, optional.
 */
public final class SearchVodResultDto {
    /** Element 0's serializer, a list of titles, made on first use. */
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(VodCardDto.Companion.serializer()))};
    public final List rows;

    /** seen has bit 0 set when rows was present. */
    public SearchVodResultDto(int seen, List rows) {
        // E.g. seen 0 gives an empty list even when rows is non-null, while seen 1 keeps rows as
        // given, null included.
        this.rows = (seen & 1) == 0 ? CollectionsKt.emptyList() : rows;
    }
}
