package unnamed;

import java.util.List;

/**
 * Serializer for ChannelFavoritesDto with three fields: index 0 favorites, 1 messages and 2
 * servertime.
 */
public final class ChannelFavoritesSerializer implements qj1 {
    public static final ChannelFavoritesSerializer INSTANCE;
    private static final qd4 descriptor;

    static {
        ChannelFavoritesSerializer fav = new ChannelFavoritesSerializer();
        INSTANCE = fav;
        nl3 generatedDescriptor = new nl3("tv.lanlatro.androidtv.feature.home.data.dto.ChannelFavoritesDto", INSTANCE, 3);
        generatedDescriptor.l("favorites", true);
        generatedDescriptor.l("messages", true);
        generatedDescriptor.l("servertime", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a(p72 encoder, Object value) {
        ChannelFavoritesDto dto = (ChannelFavoritesDto) value;
        dto.getClass();
        long servertime = dto.servertime;
        int messages = dto.messages;
        List favorites = dto.favorites;
        qd4 descriptor = ChannelFavoritesSerializer.descriptor;
        p72 output = encoder.v(descriptor);
        bf2[] serializers = ChannelFavoritesDto.childSerializers;
        // Each field is written only when q0 demands it or the value differs from its default:
        // l11.s, 0 or 0L.
        if (output.q0(descriptor) || !p72.u(favorites, l11.s)) {
            output.U(descriptor, 0, (pb2) serializers[0].getValue(), favorites);
        }
        if (output.q0(descriptor) || messages != 0) {
            output.P(1, messages, descriptor);
        }
        if (output.q0(descriptor) || servertime != 0L) {
            output.R(descriptor, 2, servertime);
        }
        output.Z(descriptor);
    }

    @Override
    public final Object b(on0 decoder) {
        qd4 descriptor = ChannelFavoritesSerializer.descriptor;
        yc0 input = decoder.B(descriptor);
        bf2[] serializers = ChannelFavoritesDto.childSerializers;
        List list = null;
        boolean reading = true;
        // Bitmask of the fields read: 1 for favorites, 2 for messages, 4 for servertime. The DTO
        // constructor receives it to know which fields arrived.
        int seen = 0;
        int messages = 0;
        long servertime = 0L;
        while (reading) {
            // Index -1 ends the object. Any index other than 0 to 2 is passed to ra1.e, and if
            // that returns, decoding yields null.
            int index = input.g(descriptor);
            if (index == -1) {
                reading = false;
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        servertime = input.A(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    ra1.e(index);
                    return null;
                }
                messages = input.w(descriptor, 1);
                seen |= 2;
                continue;
            }
            // The previously read list is passed back to t, so a repeated favorites key is decoded
            // against the earlier value.
            list = (List) input.t(descriptor, 0, (au0) serializers[0].getValue(), list);
            seen |= 1;
        }
        input.o(descriptor);
        // Absent fields stay at null, 0 and 0L. The seen mask tells the DTO which ones were
        // missing.
        return new ChannelFavoritesDto(seen, list, messages, servertime);
    }

    @Override
    public final pb2[] c() {
        // Order must match the field indices 0, 1 and 2 used in a and b.
        return new pb2[]{(pb2) ChannelFavoritesDto.childSerializers[0].getValue(), f72.a, ep2.a};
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
