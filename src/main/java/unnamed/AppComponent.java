/*
 * Adds nothing to ServiceModule but a constructor that passes the ApplicationModule up.
 */
package unnamed;

/** The singleton component, as the worker factory and the view-model locator read it. */
public class AppComponent extends ServiceModule {
    public AppComponent(ApplicationModule module) {
        super(module);
    }
}
