// Stand-in for the Play services remote interface AbstractStub implements; a marker.
package unnamed;

public interface RemoteInterface {
}
