package unnamed

/** A server path made absolute against base; absolute URLs and null pass through. */
fun resolveUrl(base: String, path: String?): String? =
    if (path == null || path.startsWith("http")) path else base + path
