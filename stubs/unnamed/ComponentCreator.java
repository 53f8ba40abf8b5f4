// Stands in for Firebase's ComponentFactory (not served).
package unnamed;

public interface ComponentCreator {
    Object getComponents(SuspendMachine container);
}
