/*
 * Renders the layout-switch key's text as a 20 sp label, picking the text from the layout type
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The layout-switch key's label: the layout it switches to.
 */
public final class KeyboardSectionContent implements Function2 {
    public final int layoutType;

    public KeyboardSectionContent(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only layout 3 shows "ABC", so any other type, e.g. 1 or 2, shows "123". Every other text
        // option is passed as null or zero.
        TextLabel.render(layoutType == 3 ? "ABC" : "123", null, 0L, Dimens.sp(20, (Composer) composer), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
