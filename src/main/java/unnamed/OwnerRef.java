/*
 * Keeps the app component and a provider that creates one Releasable on its first get and returns
 * that same instance afterwards.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** The activity-retained component: its retained lifecycle, built once per component. */
public class OwnerRef implements OwnerCleanup {
    public final AppComponent singleton;
    public final Provider provider = DoubleCheck.provider(Releasable::new);

    public OwnerRef(AppComponent singleton) {
        this.singleton = singleton;
    }
}
