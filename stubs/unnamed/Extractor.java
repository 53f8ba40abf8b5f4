package unnamed;

/** Stand-in for Firebase's LibraryVersionComponent.VersionExtractor: a version read from the Context. */
public interface Extractor {
    String extract(Object context);
}
