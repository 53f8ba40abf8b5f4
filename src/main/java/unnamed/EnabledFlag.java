/*
 * A serializable, mutable boolean holder whose text form is just true or false.
 */
package unnamed;

import java.io.Serializable;

public final class EnabledFlag implements Serializable {
    public boolean enabled;

    @Override
    public final String toString() {
        return String.valueOf(enabled);
    }
}
