package unnamed

/** A row of programs, as WeatherRepository names it. */
typealias Programme = ProgramEntity

/** ProgramQueries under the name WeatherRepository gives it. */
typealias RegionTimeQuery = ProgramQueries
