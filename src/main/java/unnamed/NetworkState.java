/*
 * Immutable snapshot of five network flags with value equality: equals compares every flag, and
 * hashCode folds them in a fixed order using 1231 for true and 1237 for false, as Boolean.hashCode
 * does, so equal states hash equally.
 */
package unnamed;

public final class NetworkState {
    public final boolean isBlocked;
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Parameter order (connected, validated, metered, not roaming, blocked) differs from the field
     * declaration order, so callers must follow this list.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) other;
        if (this.isConnected != that.isConnected) return false;
        if (this.isValidated != that.isValidated) return false;
        if (this.isMetered != that.isMetered) return false;
        if (this.isNotRoaming != that.isNotRoaming) return false;
        return this.isBlocked == that.isBlocked;
    }

    @Override
    public final int hashCode() {
        int result = this.isConnected ? 1231 : 1237;
        result = result * 31 + (this.isValidated ? 1231 : 1237);
        result = result * 31 + (this.isMetered ? 1231 : 1237);
        result = result * 31 + (this.isNotRoaming ? 1231 : 1237);
        return result * 31 + (this.isBlocked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered +
            ", isNotRoaming=" + this.isNotRoaming + ", isBlocked=" + this.isBlocked + ")";
    }
}
