/*
 * Builds the serializer for one screen singleton, picked by kind: 4 gives Screen.Login's, 7 gives
 * Screen.Main.Movies' and any other kind gives Screen.Splash's. Each invoke makes a new
 * ObjectSerializer, so keeping a single instance is up to whatever holds this Function0.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Makes the serializer of a singleton screen on first use; kind picks the screen.
 */
public final class SerializerInitializer implements Function0<Object> {
    private final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new ObjectSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Login", LoginObject.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Main.Movies", MoviesRoute.INSTANCE, new Annotation[0]);
            // Any other kind, negative ones included, lands here and yields the Splash serializer
            // instead of failing.
            default:
                return new ObjectSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Splash", SplashScreen.INSTANCE, new Annotation[0]);
        }
    }
}
