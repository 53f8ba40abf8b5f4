package unnamed;

import java.io.Serializable;

/**
 * Five-argument function in which only the fifth argument is typed, as Serializable.
 */
public interface FiveArgFunction extends Marker {
    Object apply5(Object first, Object second, Object third, Object fourth, Serializable fifth);
}
