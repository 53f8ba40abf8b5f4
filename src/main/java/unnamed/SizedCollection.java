/*
 * Collection base class whose size() delegates to the count() that subclasses supply.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, KMappedMarker {
    /** Provides access to the collection's size. */
    public abstract int count();

    /**
     * Final, so subclasses change the size only through count().
     */
    @Override
    public final int size() {
        return count();
    }
}
