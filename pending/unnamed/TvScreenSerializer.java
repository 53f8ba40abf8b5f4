package unnamed;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class TvScreenSerializer {
    public static final TvScreenSerializer Companion = new TvScreenSerializer();

    public final KSerializer serializer() {
        Annotation[] annotations = new Annotation[0];
        // Subclass KClasses and serializers are paired by position; both arrays must list EpgKey
        // and ChannelKey in the same order.
        return new SealedSerializer("tv.lanlatro.androidtv.feature.tv.navigation.TvScreen",
                Reflection.getOrCreateKotlinClass(TvScreen.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(EpgKey.class), Reflection.getOrCreateKotlinClass(ChannelKey.class)},
                new KSerializer[]{EpgKeySerializer.INSTANCE, ChannelKeySerializer.INSTANCE},
                annotations);
    }
}
