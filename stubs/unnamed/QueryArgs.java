package unnamed;

/** Stand-in for Compose text's TypefaceRequest, the key of the typeface cache. */
public class QueryArgs {
}
