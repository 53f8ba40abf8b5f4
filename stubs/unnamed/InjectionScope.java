package unnamed;

/** Stand-in for androidx lifecycle's ViewModelProvider.Factory: makes a view model of a class. */
public interface InjectionScope {
    Object create(Class type, ExtrasBundle extras);
}
