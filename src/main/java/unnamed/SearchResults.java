/*
 * Holds one search's three result lists as public fields, in the order SearchRepository.search
 * builds them.
 */
package unnamed;

import java.util.List;

/** What one remote search found: VOD titles, EPG programmes and channels. */
public final class SearchResults {
    public final List vodResults;
    public final List epgResults;
    public final List channels;

    public SearchResults(List vodResults, List epgResults, List channels) {
        this.vodResults = vodResults;
        this.epgResults = epgResults;
        this.channels = channels;
    }
}
