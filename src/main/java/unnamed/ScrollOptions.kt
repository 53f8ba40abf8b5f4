package unnamed

/** Where a row scroll leaves the row: its offset from the list's start. */
class ScrollOptions(val scrollOffset: Int)
