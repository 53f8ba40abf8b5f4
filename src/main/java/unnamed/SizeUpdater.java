/*
 * Action that reads a size from a supplier and applies it as both width and height of a Graphics
 * target. Both kind values run the same code.
 */
package unnamed;

import kotlin.Unit;

public final class SizeUpdater implements Action {
    public final int kind;
    public final Supplier2 sizeSource;

    public SizeUpdater(Supplier2 sizeSource, int kind) {
        this.kind = kind;
        this.sizeSource = sizeSource;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Graphics graphics = (Graphics) value;
                // The supplier is read three times, once for the check and once each for width and
                // height. A value of 0 or less clears the dimensions with null, and for example 24
                // gives 24 by 24 if the value does not change between reads.
                float minSize = ((Number) this.sizeSource.getValue()).floatValue();
                Dimensions size = null;
                if (minSize > 0.0f) {
                    float width = ((Number) this.sizeSource.getValue()).floatValue();
                    float height = ((Number) this.sizeSource.getValue()).floatValue();
                    size = new Dimensions(width, height, 0);
                }
                graphics.setDimensions(size);
                return unit;
            }
            // Every kind other than 0 lands here and does exactly what case 0 does.
            default: {
                Graphics graphics = (Graphics) value;
                float minSize = ((Number) this.sizeSource.getValue()).floatValue();
                Dimensions size = null;
                if (minSize > 0.0f) {
                    float width = ((Number) this.sizeSource.getValue()).floatValue();
                    float height = ((Number) this.sizeSource.getValue()).floatValue();
                    size = new Dimensions(width, height, 0);
                }
                graphics.setDimensions(size);
                return unit;
            }
        }
    }
}
