// Stands in for Hilt's EntryPoints (hilt-android is not served): resolveOwner is EntryPoints.get.
package unnamed;

public final class FlowCollectKt {
    private FlowCollectKt() {
    }

    /** The component as the entry point it implements. */
    public static Object resolveOwner(Object component, Class entryPoint) {
        return entryPoint.cast(component);
    }
}
