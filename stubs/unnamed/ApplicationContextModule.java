package unnamed;

import android.app.Application;

/**
 * Stand-in for Hilt's ApplicationContextModule (hilt-android is not served on Maven Central): the
 * application the singleton graph is built for.
 */
public final class ApplicationContextModule {
    public final Application application;

    public ApplicationContextModule(Application application) {
        this.application = application;
    }
}
