/*
 * Holds a decoded get_user_rates reply, where absent elements fall back to an empty list and zero.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The vod_manage get_user_rates reply: the user's rates and the server time, both optional.
 */
public final class UserRatesDto {
    /** Element 0's serializer, a list of rates, made on first use. */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(UserRateDto.Companion.serializer())),
            null};
    public final List result;
    public final long serverTime;

    /** seen has bit 0 set for result and bit 1 for servertime. */
    public UserRatesDto(int seen, List result, long serverTime) {
        // If bit 0 is clear, result was absent and an empty list replaces whatever was passed;
        // e.g. seen = 2 keeps serverTime but empties result.
        this.result = (seen & 1) == 0 ? CollectionsKt.emptyList() : result;
        // Likewise, a clear bit 1 gives 0.
        this.serverTime = (seen & 2) == 0 ? 0L : serverTime;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<UserRatesDto> serializer() {
        // Always returns the one shared serializer instance.
        return UserRatesDtoSerializer.INSTANCE;
    }
}
