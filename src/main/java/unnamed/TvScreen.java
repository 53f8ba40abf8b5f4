package unnamed;

/** A key of the TV player's overlay back stack (tv.lanlatro.androidtv.feature.tv.navigation.TvScreen). */
public interface TvScreen extends Key {
}
