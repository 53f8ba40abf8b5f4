/*
 * Marker interface extending ProtoList with no members of its own.
 */
package unnamed;

public interface ScreenKey extends ProtoList {
}
