package unnamed

/** ServiceFactory case 100: wraps the source holder. */
class SourceWrapper(val holder: SourceHolder)
