package unnamed

/** The movie list screen's events, handled by MovieListViewModel.onEvent. */
sealed interface MovieEvent
