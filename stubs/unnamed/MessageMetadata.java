// Stand-in for the metadata type MessageSource returns; a marker.
package unnamed;

public interface MessageMetadata {
}
