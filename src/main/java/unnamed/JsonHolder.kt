package unnamed

/** ServiceFactory case 9: the Json holder the DataStore repositories take; the same as JsonConfig. */
class JsonHolder : JsonConfig()
