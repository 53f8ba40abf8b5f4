// Stands in for a request matcher (Coil's fetcher/key checks) as CodecProfileCallback implements it.
package unnamed;

public interface UrlMatcher {
    boolean handles(ModelRequest uri);

    boolean canHandle(ModelRequest uri);

    boolean accepts(ItemPair colors);
}
