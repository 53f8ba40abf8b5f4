// Stand-in for the collections' iterator failure: no element left.
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
