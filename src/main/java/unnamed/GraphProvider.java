package unnamed;

/** A binding's provider in the singleton graph, as dagger's generated code hands them on. */
public interface GraphProvider extends dagger.internal.Provider<Object> {
}
