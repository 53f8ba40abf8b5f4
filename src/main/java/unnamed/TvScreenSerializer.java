/*
 * Builds a polymorphic serializer for the sealed TvScreen type, with EpgKey and ChannelKey as its
 * two subclasses, each paired by position with its companion serializer.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

public final class TvScreenSerializer {
    public static final TvScreenSerializer Companion = new TvScreenSerializer();

    public final KSerializer serializer() {
        Annotation[] annotations = new Annotation[0];
        // The first argument is the serial name recorded for the base type. The subclass and
        // serializer arrays must keep the same length and order, and an empty annotation array is
        // passed.
        return new SealedClassSerializer("tv.lanlatro.androidtv.feature.tv.navigation.TvScreen",
                Reflection.getOrCreateKotlinClass(TvScreen.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(EpgKey.class), Reflection.getOrCreateKotlinClass(ChannelKey.class)},
                new KSerializer[]{EpgKey.Companion.serializer(), ChannelKey.Companion.serializer()},
                annotations);
    }
}
