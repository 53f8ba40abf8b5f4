package unnamed

/** The same mapped flow as FavoriteQuery: BookmarkRepository.observePage's channels with its index. */
typealias PagedQuery = FavoriteQuery
