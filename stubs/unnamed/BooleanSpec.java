// Stand-in for the boolean-valued spec parent BooleanToggleSpec extends; the recovered files lack it.
package unnamed;

public class BooleanSpec {
    public final boolean value;

    public BooleanSpec(boolean value) {
        this.value = value;
    }
}
