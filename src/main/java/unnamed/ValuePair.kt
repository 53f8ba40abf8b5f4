package unnamed

/** stdlib's Pair under the name the merged files use. */
typealias ValuePair = Pair<Any?, Any?>
