package unnamed;

import kotlin.Unit;

/**
 * Only the upper 32 bits of layout.F() reach target.i. For example, 0x0000000500000003 yields 5.
 */
public final class SecondsReceiver implements CompiledLambda1 {
    public final int mode;
    public final lg3 target;

    public SecondsReceiver(lg3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        lg3 receiver = this.target;
        LayoutCoordinates layout = (LayoutCoordinates) obj;
        // Both modes pass the same value, so mode does not change the behaviour.
        switch (i) {
            case 0:
                long jF = layout.F();
                // The upper 32 bits of the packed value.
                receiver.i((int) (jF >> 32));
                break;
            default:
                long jF2 = layout.F();
                receiver.i((int) (jF2 >> 32));
                break;
        }
        return unit;
    }
}
