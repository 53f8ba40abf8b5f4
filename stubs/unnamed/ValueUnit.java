// Stand-in for the unit a LongTransform converts from or to; a marker.
package unnamed;

public interface ValueUnit {
}
