/*
 * Serializable icon-list response holding an execution time, a success flag, a result list and a
 * server time, all four required on input. The constructor rejects any presence mask missing a
 * field. toString, hashCode and equals cover all four fields, and the companion supplies the
 * serializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class ChannelIconsDto {
    public static final ChannelIconsCompanion Companion;
    public static final LazySerializer[] childSerializers;
    public final float executionTime;
    public final boolean success;
    public final List<ChannelIconDto> result;
    public final long servertime;

    static {
        Companion = new ChannelIconsCompanion();
        final Initializer paramClass = new Initializer(16);
        // Only the result list, at index 2, has a serializer, created lazily once under
        // publication mode. The primitive slots hold null.
        childSerializers = new LazySerializer[] { null, null, LazyFactory.lazy(LazyMode.PUBLICATION, (Initializer)paramClass), null };
    }

    /**
     * seen must have all of its low four bits set (0xF = 15). For example, seen = 7 (servertime
     * absent) fails the check and is reported through throwMissingFields together with the
     * serializer's descriptor.
     */
    public ChannelIconsDto(final int seen, final float executionTime, final boolean success, final List result, final long servertime) {
        // All four fields are required
        if (15 != (seen & 0xF)) {
            PlatformUtils.throwMissingFields(seen, 15, ChannelIconsSerializer.INSTANCE.getDescriptor());
            // Runs only if the helper call returns. Throwing null raises a NullPointerException,
            // so construction still fails and no field is assigned.
            throw null;
        }
        this.executionTime = executionTime;
        this.success = success;
        this.result = result;
        this.servertime = servertime;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ChannelIconsDto(");
        builder.append("executionTime=");
        builder.append(this.executionTime);
        builder.append(", ");
        builder.append("success=");
        builder.append(this.success);
        builder.append(", ");
        builder.append("result=");
        builder.append(this.result);
        builder.append(", ");
        builder.append("servertime=");
        builder.append(this.servertime);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        final int floatToIntBits = Float.floatToIntBits(this.executionTime);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        final int successHash = this.success ? 1231 : 1237;
        return HashUtils.addHash((floatToIntBits * 31 + successHash) * 31, 31, this.result) + (int)(this.servertime ^ this.servertime >>> 32);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof ChannelIconsDto)) {
            return false;
        }
        else {
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This agrees
            // with the floatToIntBits value used in hashCode.
            if (Float.compare(this.executionTime, ((ChannelIconsDto)other).executionTime) != 0) {
                return false;
            }
            if (this.success != ((ChannelIconsDto)other).success) {
                return false;
            }
            if (!FieldWriter.equalsNullable(this.result, ((ChannelIconsDto)other).result)) {
                return false;
            }
            if (this.servertime != ((ChannelIconsDto)other).servertime) {
                return false;
            }
            return true;
        }
    }

    /**
     * Static entry point that delegates to the companion's serializer.
     */
    public static kotlinx.serialization.KSerializer<ChannelIconsDto> serializer() {
        return Companion.serializer();
    }
}
