package unnamed

/** The search tabs under the name the search coroutine gives them. */
typealias SearchCategory = SearchTab
