// Stand-in for the load HeartBeatStore (type 27) runs.
package unnamed

interface Loader {
    suspend fun load(): Result<Any?>
}
