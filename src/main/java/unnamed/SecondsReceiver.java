/*
 * A callback that receives LayoutCoordinates, stores the upper half of the long from F() into a
 * MutableIntState, and returns Unit. Mode 0 and every other mode do the same.
 */
package unnamed;

import kotlin.Unit;

public final class SecondsReceiver implements CompiledLambda1 {
    public final int mode;
    public final MutableIntState target;

    public SecondsReceiver(MutableIntState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableIntState receiver = this.target;
        LayoutCoordinates layout = (LayoutCoordinates) obj;
        switch (i) {
            case 0:
                // For example, F() = 0x0000000A00000014 stores 10, and a negative upper half stays
                // negative.
                long jF = layout.F();
                // The upper 32 bits of the packed value.
                receiver.setIntValue((int) (jF >> 32));
                break;
            default:
                long jF2 = layout.F();
                receiver.setIntValue((int) (jF2 >> 32));
                break;
        }
        return unit;
    }
}
