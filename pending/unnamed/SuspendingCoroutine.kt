package unnamed

/** Copies [source] into both [sink] and [connection] chunk by chunk until the source ends or both outputs are closed. */
suspend fun copyFromSource(
    source: InputChannel,
    sink: OutputChannel,
    connection: Connection
) {
    try {
        try {
            while (!source.exhausted() && (!sink.isClosed() || !connection.isClosed())) {
                readAvailable(source, 4096L).use { chunk ->
                    try {
                        // Both writes take a peek of the chunk, so the second output receives the
                        // same bytes as the first.
                        writeChunk(sink, chunk.peek())
                        writeChunk(connection, chunk.peek())
                    } catch (e: Throwable) {
                        source.cancel(e)
                        closeWith(sink, e)
                        closeWith(connection, e)
                    }
                }
            }
            // A failure recorded on the source is rethrown so the outer catch closes both outputs
            // with the same cause.
            source.exception()?.let { throw it }
        } catch (e: Throwable) {
            closeWith(sink, e)
            closeWith(connection, e)
        }
    } finally {
        // Runs even after a failure, so this call returns only once both outputs have finished
        // closing.
        sink.awaitClose()
        connection.awaitClose()
    }
}

/** Scrolls [list] to the movie matching the current query, waits until it is laid out and then hands over to [action]. */
suspend fun selectMovieAndRender(
    state: SearchState,
    list: ListState,
    items: Map<String, FocusRequester>,
    defaultItem: FocusRequester,
    action: Action,
    loading: MutableState<Boolean>,
    selectedIndex: MutableState<Int>
) {
    val query = state.query ?: return
    val movies = state.results.movies
    if (movies.isEmpty()) {
        return
    }
    loading.value = true
    val index = movies.indexOfFirst { movie -> movie.name == query }
    if (index < 0) {
        // With no exact name match, falls back to the first item.
        list.scrollToItem(0)
        selectedIndex.value = 0
        waitFor(defaultItem, 5)
        action.perform(ScrollCompleted)
        return
    }

    val placed = list.layout.placeables
    // Scrolls only when the target is not already placed.
    if (placed.isEmpty() || placed.none { it.index == index }) {
        list.scrollToItem(index)
    }
    // Wait until the target item shows up in the layout
    awaitFirst(observe { list.layout }) { layout -> layout.placeables.any { it.index == index } }
    selectedIndex.value = index
    val item = items[query] ?: defaultItem
    waitFor(item, 5)
    action.perform(ScrollCompleted)
}
