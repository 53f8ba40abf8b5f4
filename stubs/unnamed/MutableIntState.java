package unnamed;

/**
 * Stand-in for the Compose runtime's MutableIntState, an int-valued MutableState.
 */
public interface MutableIntState extends MutableState<Integer> {
    int getIntValue();

    void setIntValue(int value);
}
