package unnamed;

/**
 * Another name the callers use for the Compose runtime's MutableIntState, with their names for
 * its read and write.
 */
public interface ConfigSource extends MutableIntState {
    default int read() {
        return getIntValue();
    }

    default int getSelectedIndex() {
        return getIntValue();
    }

    default void setSelectedIndex(int value) {
        setIntValue(value);
    }

    default int currentIndex() {
        return getIntValue();
    }
}
