// Stand-in for the UI actor StateHolder3 hands its scope; a marker.
package unnamed;

public interface Actor {
}
