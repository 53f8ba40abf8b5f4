// Stand-in for the marker interface ExtendedMarker extends; the recovered files lack it.
package unnamed;

public interface BaseMarker {
}
