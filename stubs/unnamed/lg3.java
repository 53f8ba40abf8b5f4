// Stand-in for Compose's MutableIntState under the short name SecondsReceiver sets (i).
package unnamed;

public interface lg3 extends MutableIntState {
    default void i(int value) {
        setIntValue(value);
    }
}
