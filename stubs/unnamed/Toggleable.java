// Stand-in for the marker interface BooleanToggleSpec implements; the recovered files lack it.
package unnamed;

public interface Toggleable {
}
