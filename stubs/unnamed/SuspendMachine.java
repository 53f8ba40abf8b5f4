// Stands in for Firebase's ComponentContainer, as CodecProfileCallback passes it on. Other files
// use the name for other roles, not written here.
package unnamed;

public class SuspendMachine {
}
