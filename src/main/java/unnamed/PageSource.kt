package unnamed

/** What FloatAccumulator adds up: a suspending Float to Float step. */
typealias PageSource = suspend (Float) -> Float
