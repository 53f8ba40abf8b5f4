// Stand-in for the Media3 helper that names codec adapter threads: the prefix followed by the instance id.
package unnamed;

public final class ThreadNameFormatter {
    private ThreadNameFormatter() {
    }

    public static String format(int instanceId, String prefix) {
        return prefix + instanceId;
    }
}
