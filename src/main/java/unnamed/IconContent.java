/*
 * A composable lambda object that draws one drawable resource as an icon of fixed size.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A keyboard key's icon: the drawable at the given size in dp.
 */
public final class IconContent implements Function2 {
    public final int sizeDp;
    public final int drawable;

    public IconContent(int sizeDp, int drawable) {
        this.sizeDp = sizeDp;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // The caller's changed flags are not used, and 0 is passed on instead. The size is
        // converted from sizeDp on every call.
        IconLabel.render(RecomposeUtils.painter(drawable, composer), null, SizeModifiers.size(Modifier.Companion.INSTANCE, Dimens.dp(sizeDp, composer)), 0L, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
