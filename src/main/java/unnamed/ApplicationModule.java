/*
 * Keeps the application, which is passed up to AppContext, and one boolean fixed when the object
 * is built.
 */
package unnamed;

import tv.lanlatro.androidtv.LanlatroApplication;

/** The application module the singleton graph starts from. */
public final class ApplicationModule extends AppContext {
    public final boolean flag;

    public ApplicationModule(LanlatroApplication application, boolean flag) {
        super(application);
        this.flag = flag;
    }
}
