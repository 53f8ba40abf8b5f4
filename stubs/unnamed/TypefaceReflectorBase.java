// Stand-in for androidx.core's reflective TypefaceCompat base: the framework FontFamily class and the
// Typeface factory method found for it, as TypefaceReflector reads them.
package unnamed;

import android.graphics.Typeface;
import java.lang.reflect.Method;

public abstract class TypefaceReflectorBase {
    public final Class familyClass;
    public final Method createMethod;

    public TypefaceReflectorBase() {
        Class family;
        Method create;
        try {
            family = Class.forName("android.graphics.FontFamily");
            create = findCreateMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            family = null;
            create = null;
        }
        this.familyClass = family;
        this.createMethod = create;
    }

    public abstract Typeface createTypeface(Object family);

    public abstract Method findCreateMethod(Class fontCls) throws NoSuchMethodException;
}
