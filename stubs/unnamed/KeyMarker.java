// Stand-in for the marker interface AbstractSerializableKey implements; the recovered files lack it.
package unnamed;

public interface KeyMarker {
}
