package unnamed

/** stdlib's DurationUnit. */
typealias TimeUnitKind = kotlin.time.DurationUnit
