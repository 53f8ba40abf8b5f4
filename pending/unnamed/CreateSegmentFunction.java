/*
 * A function object, kept as one shared constant, that builds a new u30 segment from a numeric id
 * and the previous u30 segment.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends ri1 implements CompiledLambda2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, av.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        u30 previous = (u30) obj2;
        u30 unusedSegment = av.a;
        // The id is unboxed from any Number. A null g on the previous segment throws
        // NullPointerException here.
        return new u30(id, previous, Objects.requireNonNull(previous.g), 0);
    }
}
