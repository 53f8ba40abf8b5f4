/*
 * Boolean spec that is also Toggleable, storing its value through BooleanSpec.
 */
package unnamed;

public final class BooleanToggleSpec extends BooleanSpec implements Toggleable {
    
    public BooleanToggleSpec(boolean z) {
        super(z);
    }
}
