// Stand-in for protobuf-javalite's MessageInfoFactory (package-private there), the factory type the schema holder takes.
package unnamed;

public interface MessageInfoFactory {
}
