package unnamed;

/** A binding's provider in the singleton graph, as dagger's generated code hands them on. */
public interface ws3 extends dagger.internal.Provider<Object> {
}
