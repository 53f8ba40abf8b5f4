// Stand-in for Firebase's heart beat result: a user agent and the dates it was used on.
package unnamed

data class HeartBeatRecord(val userAgent: String, val dates: List<String>)
