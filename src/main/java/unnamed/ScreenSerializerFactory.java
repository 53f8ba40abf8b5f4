/*
 * Builds the polymorphic serializer for the sealed navigation Screen hierarchy rooted at Route. It
 * lists seventeen subclasses and, in the same order, one serializer for each. Data-carrying routes
 * use their Companion serializers, and object screens use SingletonSerializer with a serial name
 * and their single instance. The serial names are written into encoded data, so changing one
 * breaks decoding of values stored earlier.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class ScreenSerializerFactory {
    public static final ScreenSerializerFactory INSTANCE = new ScreenSerializerFactory();

    // Create a KSerializer object for the Screen.
    public final KSerializer serializer() {
        // The class array and the serializer array pair up by position, so a new screen needs an
        // entry at the same index in both. For example, index 10 pairs MovieDetailsKey with the
        // serial name ending MovieDetails.About. Each call builds a fresh SealedTypeSerializer.
        return new SealedTypeSerializer("tv.lanlatro.androidtv.core.navigation.Screen", ClassRefs.classRef(Route.class), new ClassRef[]{
                ClassRefs.classRef(GenreRoute.class),
                ClassRefs.classRef(LoginObject.class),
                ClassRefs.classRef(MainScreen.class),
                ClassRefs.classRef(HomeScreen.class),
                ClassRefs.classRef(MoviesRoute.class),
                ClassRefs.classRef(SearchScreen.class),
                ClassRefs.classRef(SettingsScreen.class),
                ClassRefs.classRef(TvObject.class),
                ClassRefs.classRef(ItemRoute.class),
                ClassRefs.classRef(DetailRoute.class),
                ClassRefs.classRef(MovieDetailsKey.class),
                ClassRefs.classRef(SeriesKey.class),
                ClassRefs.classRef(TrailerKey.class),
                ClassRefs.classRef(EpisodeKey.class),
                ClassRefs.classRef(ListRoute.class),
                ClassRefs.classRef(SplashScreen.class),
                ClassRefs.classRef(PlaybackRoute.class)
        }, new KSerializer[]{
                GenreRoute.Companion.serializer(),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Login", LoginObject.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Main", MainScreen.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Main.Home", HomeScreen.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Main.Movies", MoviesRoute.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Main.Search", SearchScreen.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Main.Settings", SettingsScreen.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Main.TV", TvObject.INSTANCE, new Annotation[0]),
                ItemRoute.Companion.serializer(),
                DetailRoute.Companion.serializer(),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.MovieDetails.About", MovieDetailsKey.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.MovieDetails.Description", SeriesKey.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.MovieDetails.Episodes", TrailerKey.INSTANCE, new Annotation[0]),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.MovieDetails.Similar", EpisodeKey.INSTANCE, new Annotation[0]),
                ListRoute.Companion.serializer(),
                new SingletonSerializer("tv.lanlatro.androidtv.core.navigation.Screen.Splash", SplashScreen.INSTANCE, new Annotation[0]),
                PlaybackRoute.Companion.serializer()
        }, new Annotation[0]);
    }
}
