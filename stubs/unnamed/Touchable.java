// Stand-in for the object HeartBeatStore.touch reads the class of.
package unnamed;

public interface Touchable {
}
