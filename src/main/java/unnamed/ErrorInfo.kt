package unnamed

/** The failure a repository returns for an API error: the server's code and its message. */
class ErrorInfo(val newCode: Int?, val newDescription: String?) : Exception(newDescription)
