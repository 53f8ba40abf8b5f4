/*
 * Holds one Android TypedValue in a final field.
 */
package unnamed;

import android.util.TypedValue;

public final class SingleValueHolder {

    public final TypedValue value;

    public SingleValueHolder(TypedValue value) {
        this.value = value;
    }
}
