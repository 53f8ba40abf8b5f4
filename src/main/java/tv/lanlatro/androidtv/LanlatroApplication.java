package tv.lanlatro.androidtv;

import android.app.Application;

/**
 * The app's Application, named in the manifest. LazyProvider builds the singleton graph from it.
 */
public class LanlatroApplication extends Application {
}
