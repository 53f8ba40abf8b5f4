/*
 * Loads info for the selected row and reports progress through sink. It first dispatches the row
 * type paired with null, then fetches row details for rows other than TOP_MOVIE_INFO and waits on
 * two frames. Finally it combines the movie info and dispatches MovieInfoDone.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private suspend fun MovieInfoLoader(config:  LoaderConfig, sink:  Action, client:  MovieClient, moviesFlow:  StateHolder, repository:  FocusRequester, params:  Map<String, Any?>, updatesFlow:  StateHolder, scope:  CoroutineScope2) {
  // Without a selected row nothing is dispatched, not even MovieInfoDone.
  val target = config.selectedRow ?: return
  val rowType = target.type
  sink.dispatch(MovieInfoEvent(KeyValuePair(rowType, null)))
  if (rowType != RowType.TOP_MOVIE_INFO) {
    val rowIndex = computeRowIndex(target, config.rows, config.position)
    // Row details get at most one second before the UI moves on.
    runWithTimeout(durationOf(1000, TimeSpanUnit.MILLISECONDS)) {
      fetchRowInfo(client, rowIndex)
    }
    // Both branches wait on two frames in turn; only the callback numbers differ.
    frameClock(coroutineContext).withFrame(FrameCallback(12))
    frameClock(coroutineContext).withFrame(FrameCallback(13))
  } else {
    frameClock(coroutineContext).withFrame(FrameCallback(10))
    frameClock(coroutineContext).withFrame(FrameCallback(11))
  }
  val movie = config.movie
  combineMovieInfo(moviesFlow, repository, params, updatesFlow, scope, target.type, movie)
  sink.dispatch(MovieInfoDone)
}
