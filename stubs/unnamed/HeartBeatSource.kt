// Stand-in for a library role HeartBeatStore implements that none of its members override; a marker.
// (PollingRefreshCoroutine and TraversablePrefetchStateElement use the name for other things.)
package unnamed

interface HeartBeatSource
