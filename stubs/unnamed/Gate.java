// Stand-in for the gate a ControllerState holds (its own lock object).
package unnamed;

public final class Gate {
}
