package unnamed

/** Throws IllegalArgumentException when [size] is negative. */
fun checkSize(size: Int) = require(size >= 0)
