/*
 * Builds a Typeface by reflection through Typeface's declared createFromFamiliesWithDefault. It
 * passes a one-element array of the base class's familyClass holding the given builder,
 * "sans-serif" as fallback, and -1 for both int arguments.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceReflector extends TypefaceReflectorBase {

    @Override
    public Typeface createTypeface(Object builder) {
        Object fonts;
        try {
            Class elementType = familyClass;
            fonts = Array.newInstance(elementType, 1);
            Array.set(fonts, 0, builder);
            return (Typeface) createMethod.invoke(null, fonts, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException ex) {
            // Reflection failures, including exceptions thrown inside the invoked method, are
            // rethrown unchecked.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public Method findCreateMethod(Class fontCls) throws NoSuchMethodException {
        // A one-element array instance is created only to obtain the array class that the method
        // signature requires.
        Class arrayCls = Array.newInstance(fontCls, 1).getClass();
        Class typefaceCls = Typeface.class;
        Method method = typefaceCls.getDeclaredMethod("createFromFamiliesWithDefault",
            new Class[]{arrayCls, String.class, int.class, int.class});
        // The method is made accessible so that later invoke calls do not fail on access checks.
        method.setAccessible(true);
        return method;
    }
}
