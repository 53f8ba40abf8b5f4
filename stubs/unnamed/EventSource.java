// Stand-in for a type BaseCallback's callbacks take; a marker.
package unnamed;

public interface EventSource {
}
