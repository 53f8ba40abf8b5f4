// Stand-in for the callback a ControllerState is given once started; a marker.
package unnamed;

public interface Callback {
}
