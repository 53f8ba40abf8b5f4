package unnamed

/** stdlib's Result.Failure: the failed value of a [ResultValue]. */
class ResultFailure(@JvmField val exception: Throwable)
