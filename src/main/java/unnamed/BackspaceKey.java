/*
 * Singleton backspace key action: every BackspaceKey equals any other, all share one constant
 * hash, and each prints as "Backspace".
 */
package unnamed;

public final class BackspaceKey extends KeyAction {
    public static final BackspaceKey INSTANCE = new BackspaceKey();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof BackspaceKey) ? false : true;
    }

    public int hashCode() {
        return -1990863043;
    }

    public String toString() {
        return "Backspace";
    }
}
