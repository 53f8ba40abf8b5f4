// Stand-in for the interface BaseStateHolder and StateHolder implement; the recovered files lack it.
package unnamed;

public interface StateOwner {
}
