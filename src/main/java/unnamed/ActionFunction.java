/*
 * Lets Kotlin callers use a Function1 whose body is written as apply; invoke passes the argument
 * straight through.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function whose body is named apply; invoke runs it. */
public interface ActionFunction extends Function1<Object, Object> {
    Object apply(Object arg);

    @Override
    default Object invoke(Object arg) {
        return apply(arg);
    }
}
