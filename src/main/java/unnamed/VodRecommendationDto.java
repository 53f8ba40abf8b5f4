/*
 * kotlinx.serialization DTO for a recommendation response: an execution time, a success flag and a
 * list of items. The constructor takes a bitmask of the fields seen during decoding and reports
 * missing fields through PlatformUtils when any of the three bits is absent. childSerializers
 * gives the per-field serializers, with only the list slot filled, lazily.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class VodRecommendationDto {
    public static final DtoCompanion Companion = new DtoCompanion();
    public static final LazySerializer[] childSerializers;

    public final float executionTime;
    public final boolean success;
    public final List<VodRecommendationItemDto> result;

    public VodRecommendationDto(int seen, float executionTime, boolean success, List result) {
        // All three low bits, one per field, must be set. For example, seen = 5 (binary 101) is
        // missing a bit and fails.
        if (7 != (seen & 7)) {
            PlatformUtils.throwMissingFields(seen, 7, VodRecommendationDtoSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returns, throw null raises NullPointerException, so
            // construction never proceeds with a missing field.
            throw null;
        }

        this.executionTime = executionTime;
        this.success = success;
        this.result = result;
    }

    @Override
    public final String toString() {
        return "VodRecommendationDto(executionTime=" + this.executionTime + ", success=" + this.success + ", result=" + this.result + ")";
    }

    @Override
    public final int hashCode() {
        // result.hashCode is called directly, so result must be non-null here, although equals
        // compares it through equalsNullable.
        return (((Float.floatToIntBits(this.executionTime) * 31) + (this.success ? 1231 : 1237)) * 31) + this.result.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VodRecommendationDto)) {
                return false;
            } else {
                VodRecommendationDto dto = (VodRecommendationDto)other;
                if (Float.compare(this.executionTime, dto.executionTime) != 0) {
                    return false;
                } else if (this.success != dto.success) {
                    return false;
                } else {
                    return FieldWriter.equalsNullable(this.result, dto.result);
                }
            }
        } else {
            return true;
        }
    }

    static {
        // The two primitive fields get null slots. The list's serializer is created on first use
        // in LazyMode.PUBLICATION, where concurrent first calls may each run the initializer but
        // all callers see one published value.
        LazySerializer[] serializers = new LazySerializer[]{(LazySerializer)null, (LazySerializer)null, LazyFactory.lazy(LazyMode.PUBLICATION, new Initializer(25))};
        childSerializers = serializers;
    }
}
