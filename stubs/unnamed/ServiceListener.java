// Stand-in for the event listener ServiceBinding pairs with the measurement service; a marker.
package unnamed;

public interface ServiceListener {
}
