// Stand-in for the Play services remote interface RemoteSession implements; a marker.
package unnamed;

public interface RemoteSessionInterface {
}
