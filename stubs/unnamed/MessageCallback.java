// Stand-in for the callback type MessageSource accepts; a marker.
package unnamed;

public interface MessageCallback {
}
