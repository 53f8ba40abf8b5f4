package unnamed;

/**
 * Serializer for BitrateOption with two string elements, value at index 0 and title at index 1,
 * both non-optional.
 */
public final class BitrateOptionSerializer implements qj1 {
    public static final BitrateOptionSerializer INSTANCE = new BitrateOptionSerializer();
    private static final qd4 descriptor;

    static {
        nl3 generated = new nl3("tv.lanlatro.androidtv.core.domain.model.BitrateOption", INSTANCE, 2);
        generated.l("value", false);
        generated.l("title", false);
        descriptor = generated;
    }

    @Override
    public final void a(p72 encoder, Object value) {
        BitrateOption option = (BitrateOption) value;
        qd4 serialDescriptor = descriptor;
        p72 output = encoder.v(serialDescriptor);
        // Elements are written in descriptor index order.
        output.Y(serialDescriptor, 0, option.value);
        output.Y(serialDescriptor, 1, option.title);
        output.Z(serialDescriptor);
    }

    @Override
    public final Object b(on0 decoder) {
        qd4 serialDescriptor = descriptor;
        yc0 input = decoder.B(serialDescriptor);
        boolean decoding = true;
        // Bits record which elements were decoded.
        int seen = 0;
        String value = null;
        String title = null;
        while (decoding) {
            // Elements may arrive in any order and -1 ends the object; an unknown index goes to
            // ra1.e and decoding returns null.
            int index = input.g(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                value = input.l(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                title = input.l(serialDescriptor, 1);
                seen |= 2;
            } else {
                ra1.e(index);
                return null;
            }
        }
        input.o(serialDescriptor);
        // The seen mask travels with the values, so a missing element arrives as null with its bit
        // clear.
        return new BitrateOption(seen, value, title);
    }

    @Override
    public final pb2[] c() {
        // Both elements use the same serializer, jq4.a.
        pb2[] serializers = new pb2[2];
        serializers[0] = jq4.a;
        serializers[1] = jq4.a;
        return serializers;
    }

    @Override
    public final pb2[] d() {
        return i04.c;
    }

    @Override
    public final qd4 e() {
        return descriptor;
    }
}
