// Stand-in for a logging MDC adapter's role: a map of context values per thread.
package unnamed

interface HeartBeatSink {
    fun clear()

    fun setMap(map: Map<Any?, Any?>?)

    fun getMap(): Map<Any?, Any?>?
}
