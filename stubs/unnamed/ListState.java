package unnamed;

/** Stand-in for Compose foundation's LazyListState under the name the search screen uses. */
public class ListState extends ListScrollState {
}
