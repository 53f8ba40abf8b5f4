/*
 * Describes a scroll axis through two providers. toString invokes both on each call, so it prints
 * their current values, and reverseScrolling always prints false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ValueProvider2 maxValue;
    public final ValueProvider2 value;

    public ScrollAxisRange(ValueProvider2 value, ValueProvider2 maxValue) {
        super();
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        Object value = this.value.invoke();
        Object maxValue = this.maxValue.invoke();
        return "ScrollAxisRange(value=" + value + ", maxValue=" + maxValue + ", reverseScrolling=false)";
    }
}
