/*
 * Loading this class runs NativeLibraryLoader.load from its static initializer.
 */
package unnamed;

public final class NativeLoader implements Initializable {
    static {
        NativeLibraryLoader.load();
    }
}
