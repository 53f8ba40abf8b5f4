/*
 * Builds one shared ScopeHolder at class load, and sets its instance from create() only when
 * PlatformUtils.isSupported() is true, otherwise to null.
 */
package unnamed;

public final class DefaultHolder {
    public static final ScopeHolder defaultInstance;

    static {
        ScopeHolder holder = new ScopeHolder(17);
        if (PlatformUtils.isSupported()) {
            holder.instance = holder.create();
        } else {
            holder.instance = null;
        }
        defaultInstance = holder;
    }
}
