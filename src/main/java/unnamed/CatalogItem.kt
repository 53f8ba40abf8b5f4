package unnamed

/** A VOD catalogue entry as the paged catalogue shows it. */
data class CatalogItem(val id: String, val title: String, val imageUrl: String?)
