// Stand-in for Media3's androidx.media3.common.MediaLibraryInfo module registry: keeps the names of the modules
// that registered themselves.
package unnamed;

import java.util.LinkedHashSet;

public final class NativeLibraryLoader {
    private static final LinkedHashSet<String> modules = new LinkedHashSet<>();

    private NativeLibraryLoader() {
    }

    // Called from a module's static initializer; loading this class is all the stand-in needs.
    public static void load() {
    }

    public static synchronized void registerModule(String name) {
        modules.add(name);
    }
}
