package unnamed;

/**
 * The screen-state holder (StateHolder) as the search code and MainViewModel take it: it holds a
 * screen's state and the job that updates it.
 */
public interface SearchRequest {
}
